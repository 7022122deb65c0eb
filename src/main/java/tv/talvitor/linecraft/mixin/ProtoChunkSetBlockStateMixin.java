/*
 * Guards method_12010 on class_2839 so that non-air states cannot be written outside the Z strip,
 * while air and in-strip writes run normally.
 */
package tv.talvitor.linecraft.mixin;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2839;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import tv.talvitor.linecraft.StripRules;

@Mixin(class_2839.class)
public abstract class ProtoChunkSetBlockStateMixin {
    @Inject(
            method = "method_12010",
            at = @At("HEAD"),
            cancellable = true
    )
    private void linecraft$denyOutsideStrip(
            class_2338 pos,
            class_2680 state,
            int flags,
            CallbackInfoReturnable<class_2680> cir
    ) {
        if (StripRules.inStripZ(pos.method_10260())) return;

        // Only block NEW non-air. Allow clearing.
        if (state.method_26215()) return;

        // Setting a return value cancels the write, and the caller gets back the block already at
        // pos, which stays unchanged.
        cir.setReturnValue(((class_2839) (Object) this).method_8320(pos));
    }
}
