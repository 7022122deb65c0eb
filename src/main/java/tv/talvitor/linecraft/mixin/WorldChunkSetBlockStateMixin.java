/*
 * Applies the same guard as the class_2839 mixin to class_2818.method_12010, so non-air writes
 * outside the strip are cancelled.
 */
package tv.talvitor.linecraft.mixin;

import net.minecraft.class_2338;
import net.minecraft.class_2680;
import net.minecraft.class_2818;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

import tv.talvitor.linecraft.StripRules;

@Mixin(class_2818.class)
public abstract class WorldChunkSetBlockStateMixin {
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
        // Air states pass, so terrain outside the strip can still be cleared.
        if (state.method_26215()) return;

        // The returned state is the one already stored at pos, which stays unchanged.
        cir.setReturnValue(((class_2818) (Object) this).method_8320(pos));
    }
}
