/*
 * Refuses non-air block placement outside the Z strip at the world level. It covers both the
 * three-argument method_8652 and the four-argument method_30092 through one shared check.
 */
package tv.talvitor.linecraft.mixin;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_2680;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import tv.talvitor.linecraft.StripRules;

@Mixin(class_1937.class)
public abstract class WorldSetBlockStateMixin {
    @Inject(
            method = "method_8652(Lnet/minecraft/class_2338;Lnet/minecraft/class_2680;I)Z",
            at = @At("HEAD"),
            cancellable = true
    )
    private void linecraft$blockOutsideStrip_3args(
            class_2338 pos,
            class_2680 newState,
            int flags,
            CallbackInfoReturnable<Boolean> cir
    ) {
        denyNonAirOutsideStrip(pos, newState, cir);
    }

    @Inject(
            method = "method_30092(Lnet/minecraft/class_2338;Lnet/minecraft/class_2680;II)Z",
            at = @At("HEAD"),
            cancellable = true
    )
    private void linecraft$blockOutsideStrip_4args(
            class_2338 pos,
            class_2680 newState,
            int flags,
            int maxUpdateDepth,
            CallbackInfoReturnable<Boolean> cir
    ) {
        // maxUpdateDepth is ignored; the decision depends only on position and state.
        denyNonAirOutsideStrip(pos, newState, cir);
    }

    /**
     * Shared by both injections; it never sets true, and leaving cir untouched lets the original
     * method proceed.
     */
    @Unique
    private static void denyNonAirOutsideStrip(class_2338 pos, class_2680 newState, CallbackInfoReturnable<Boolean> cir) {
        if (StripRules.inStripZ(pos.method_10260())) return;

        // Only block NEW non-air. Allow clearing.
        if (newState.method_26215()) return;

        // Returning false cancels the method before any change, so callers see the placement as
        // not done.
        cir.setReturnValue(false);
    }
}
