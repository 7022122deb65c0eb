/*
 * Replaces the server's initial spawn setup for the overworld by writing a fixed spawn to both the
 * world and worldProperties, then cancelling method_27901 before its own body runs. The spawn is
 * at the top of column (0, 0), faces StripRules.YAW and has zero pitch. Any other level falls
 * through to the unchanged method. The world-load handler in Linecraft repeats the same steps, so
 * both paths agree on position and yaw.
 */
package tv.talvitor.linecraft.mixin;

import net.minecraft.class_11545;
import net.minecraft.class_1928;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2902;
import net.minecraft.class_3218;
import net.minecraft.class_4208;
import net.minecraft.class_5217;
import net.minecraft.class_5268;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import tv.talvitor.linecraft.StripRules;

@Mixin(MinecraftServer.class)
public abstract class MinecraftServerSpawnMixin {
    @Inject(method = "method_27901(Lnet/minecraft/class_3218;Lnet/minecraft/class_5268;ZZLnet/minecraft/class_11545;)V",
            at = @At("HEAD"), cancellable = true)
    private static void linecraft$forceSpawn(class_3218 world, class_5268 worldProperties, boolean bonusChest, boolean debugWorld, class_11545 chunkLoadProgress, CallbackInfo ci){
        // Only apply to overworld level
        if (!world.method_27983().method_29177().toString().equals("minecraft:overworld")) {
            // Returning without cancelling lets the original method run as usual.
            return;
        }

        // Set spawn radius to 1 block
        int spawnRadius = 1;
        world.method_64395().method_76186(class_1928.field_19403, spawnRadius, null);

        // Calculate the ground level at (0, 0)
        int x = 0;
        int z = 0;
        // Column (0, 0) lies inside the strip, since inStripZ(0) is true, so it keeps its
        // generated terrain.
        int y = world.method_8624(class_2902.class_2903.field_13203, x, z);

        // Create spawn point with yaw -90 (facing +X, along the strip)
        float yaw = StripRules.YAW;
        float pitch = 0.0f;

        class_5217.class_12064 spawnPoint = new class_5217.class_12064(
            new class_4208(class_1937.field_25179, new class_2338(x, y, z)),
            yaw, pitch
        );
        world.method_27873(spawnPoint);
        // Storing it on worldProperties as well keeps both holders on the same point.
        worldProperties.method_187(spawnPoint);
        // The vanilla spawn search would overwrite this spawn.
        ci.cancel();
    }
}
