// Stand-in for Minecraft's World.
package net.minecraft;

import java.util.*;

public class class_1937 {
    public static final class_5321 field_25179 = new class_5321("minecraft:overworld");
    public static final class_5321 field_25180 = new class_5321("minecraft:the_nether");
    private final class_5321 key;
    private final class_3754 generator;
    private final Map<class_1923, class_2818> chunks = new HashMap<>();
    private class_5217.class_12064 spawnPoint;

    public class_1937(class_5321 key, class_3754 generator) { this.key = key; this.generator = generator; }

    public class_5321 method_27983() { return key; }

    private class_2818 chunk(int x, int z) {
        return chunks.computeIfAbsent(new class_1923(x >> 4, z >> 4), pos -> new class_2818((class_2839) generator.method_12088(null, null, null, new class_2839(pos)).join()));
    }

    public class_2680 method_8320(class_2338 pos) { return chunk(pos.x, pos.z).method_8320(pos); }
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) { return method_30092(pos, state, flags, 512); }

    /**
     * Always true, with flags and depth ignored; the game returns false when the position is out
     * of range or the state is unchanged.
     */
    public boolean method_30092(class_2338 pos, class_2680 state, int flags, int maxUpdateDepth) {
        chunk(pos.x, pos.z).method_12010(pos, state, flags);
        return true;
    }

    // One above the column's highest non-air block, or the bottom.
    public int method_8624(class_2902.class_2903 heightmap, int x, int z) {
        class_2818 chunk = chunk(x, z);
        for (int y = chunk.method_31600(); y >= chunk.method_31607(); y--) {
            if (!chunk.method_8320(new class_2338(x, y, z)).method_26215()) return y + 1;
        }
        return chunk.method_31607();
    }

    public void method_27873(class_5217.class_12064 spawnPoint) { this.spawnPoint = spawnPoint; }
    public class_5217.class_12064 getSpawnPoint() { return spawnPoint; }
}
