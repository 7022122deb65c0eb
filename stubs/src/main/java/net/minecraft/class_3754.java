// Stand-in for Minecraft's NoiseChunkGenerator.
package net.minecraft;

import java.util.concurrent.CompletableFuture;

public class class_3754 {
    // Fills on another thread and writes the storage directly, as the game fills chunk sections.
    public CompletableFuture<class_2791> method_12088(class_6748 blender, class_7138 noiseConfig, class_5138 structureAccessor, class_2791 chunk) {
        return CompletableFuture.supplyAsync(() -> {
            class_1923 pos = chunk.method_12004();
            for (int x = 0; x < 16; x++) {
                for (int z = 0; z < 16; z++) {
                    // A slope stands in for noise.
                    int top = 60 + Math.floorMod(pos.method_8326() + x + 2 * (pos.method_8328() + z), 8);
                    for (int y = class_2791.BOTTOM; y <= top; y++) chunk.blocks[class_2791.index(x, y, z)] = class_2246.field_10340.method_9564();
                }
            }
            return chunk;
        });
    }
}
