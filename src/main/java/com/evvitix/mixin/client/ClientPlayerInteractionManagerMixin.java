/*
 * Cancels method_2919 whenever the item in the given hand is a class_1819, returning field_5811
 * instead. The exception is a call marked by SneakShieldContext, which comes from the sneak path
 * in MinecraftClientMixin.
 */
package com.evvitix.mixin.client;

import com.evvitix.input.SneakShieldContext;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1819;
import net.minecraft.class_636;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_636.class)
public class ClientPlayerInteractionManagerMixin {
    // Shields may only be raised through sneaking, not through a regular item use
    @Inject(method = "method_2919", at = @At("HEAD"), cancellable = true)
    private void evvitix$blockRightClickShield(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        // The sneak path sets this flag around its own method_2919 call, so that call must reach
        // the original method unchanged.
        if (SneakShieldContext.isSneakTriggered()) {
            return;
        }

        class_1799 stack = player.method_5998(hand);
        // Any other item falls through to the normal method body.
        if (stack.method_7909() instanceof class_1819) {
            cir.setReturnValue(class_1269.field_5811);
        }
    }
}
