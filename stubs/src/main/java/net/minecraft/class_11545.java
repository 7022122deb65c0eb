// Stand-in for Minecraft's ChunkLoadProgress.
package net.minecraft;

public class class_11545 {}
