// Stand-in for Minecraft's NoiseChunkGenerator.
package net.minecraft;

import java.util.concurrent.CompletableFuture;

public class class_3754 {
    // Fills on another thread and writes the storage directly, as the game fills chunk sections.
    public CompletableFuture<class_2791> method_12088(class_6748 blender, class_7138 noiseConfig, class_5138 structureAccessor, class_2791 chunk) {
        return CompletableFuture.supplyAsync(() -> {
            for (int i = 0; i < chunk.blocks.length; i++) {
                int x = chunk.method_12004().method_8326() + i % 16, z = chunk.method_12004().method_8328() + i / 16 % 16;
                // A slope stands in for noise.
                if (i / 256 + class_2791.BOTTOM <= 60 + Math.floorMod(x + 2 * z, 8)) chunk.blocks[i] = class_2246.field_10340.method_9564();
            }
            return chunk;
        });
    }
}
