// Stand-in for Minecraft's Blocks.
package net.minecraft;

/**
 * Only air and stone exist here.
 */
public final class class_2246 {
    public static final class_2248 field_10124 = new class_2248("minecraft:air");
    public static final class_2248 field_10340 = new class_2248("minecraft:stone");
}
