// Stand-in for Minecraft's GlobalPos.
package net.minecraft;

public record class_4208(class_5321 dimension, class_2338 pos) {}
