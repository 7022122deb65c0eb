// Stand-in for Minecraft's Blender.
package net.minecraft;

public class class_6748 {}
