/*
 * Clears generated terrain outside the Z strip by chaining a wipe onto the future that
 * method_12088 returns. The wipe therefore runs once noise filling finishes and before callers
 * receive the chunk. It writes air to every block of each column whose world Z fails
 * StripRules.inStripZ and leaves strip columns untouched.
 */
package tv.talvitor.linecraft.mixin;

import java.util.concurrent.CompletableFuture;

import net.minecraft.class_1923;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2791;
import net.minecraft.class_3754;
import net.minecraft.class_5138;
import net.minecraft.class_6748;
import net.minecraft.class_7138;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import tv.talvitor.linecraft.StripRules;

/**
 * Force terrain to be only in a 3-wide strip: Z in [-1..1].
 *
 * This wipes anything generated outside the strip by setting those columns to air
 * after noise population completes.
 */
@Mixin(class_3754.class)
public abstract class NoiseChunkGeneratorMixin {

    @Unique
    private static final class_2680 AIR = class_2246.field_10124.method_9564();

    @Inject(
            method = "method_12088(Lnet/minecraft/class_6748;Lnet/minecraft/class_7138;Lnet/minecraft/class_5138;Lnet/minecraft/class_2791;)Ljava/util/concurrent/CompletableFuture;",
            at = @At("RETURN"),
            cancellable = true
    )
    private void linecraft$wipeAfterPopulateNoise_noexec(
            class_6748 blender,
            class_7138 noiseConfig,
            class_5138 structureAccessor,
            class_2791 chunk,
            CallbackInfoReturnable<CompletableFuture<class_2791>> cir
    ) {
        // thenApply runs the wipe only on normal completion; if the future fails, the exception
        // passes through unchanged and nothing is wiped.
        cir.setReturnValue(cir.getReturnValue().thenApply(NoiseChunkGeneratorMixin::wipeOutsideStrip));
    }

    @Unique
    private static class_2791 wipeOutsideStrip(class_2791 chunk) {


        class_1923 cp = chunk.method_12004();

        int minY = chunk.method_31607();
        int maxY = chunk.method_31600();

        // One mutable position is reset for every block instead of allocating a new one.
        class_2338.class_2339 pos = new class_2338.class_2339();

        for (int x = 0; x < 16; x++) {
            int worldX = cp.method_8326() + x;

            for (int z = 0; z < 16; z++) {
                // With a base Z of 0, worldZ spans 0..15, so columns 0 and 1 are kept and 14 are
                // cleared; with a base of -16, only column -1 is kept.
                int worldZ = cp.method_8328() + z;
                if (StripRules.inStripZ(worldZ)) continue;

                for (int y = minY; y <= maxY; y++) {
                    // These air writes get past the method_12010 guards in the other mixins, which
                    // only refuse non-air outside the strip.
                    pos.method_10103(worldX, y, worldZ);
                    // Clear every block in columns outside the strip.
                    chunk.method_12010(pos, AIR, 0);
                }
            }
        }

        return chunk;
    }
}
