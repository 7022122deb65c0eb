// Stand-in for Minecraft's GameRules.
package net.minecraft;

import java.util.*;

import net.minecraft.server.MinecraftServer;

public class class_1928 {
    // Not a String constant, which javac would inline into the mod.
    public static final Object field_19403 = "spawnRadius";
    private final Map<Object, Integer> values = new HashMap<>();

    /**
     * Unset rules give null here, where the game gives each rule's default.
     */
    public void method_76186(Object rule, int value, MinecraftServer server) { values.put(rule, value); }
    public Integer get(Object rule) { return values.get(rule); }
}
