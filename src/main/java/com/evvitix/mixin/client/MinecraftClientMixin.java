/*
 * At the end of class_310.method_1508, holding field_1832 starts using a class_1819 item through
 * class_636.method_2919, and a redirected method_2897 call keeps that use going. The
 * SneakShieldContext flag is set only around that call, so ClientPlayerInteractionManagerMixin
 * lets it through, and it is cleared in a finally block.
 */
package com.evvitix.mixin.client;

import com.evvitix.input.SneakShieldContext;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1819;
import net.minecraft.class_310;
import net.minecraft.class_315;
import net.minecraft.class_636;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_310.class)
public class MinecraftClientMixin {
    @Shadow @Final public class_315 field_1690;
    @Shadow public class_746 field_1724;
    @Shadow @Final public class_636 field_1761;

    @Inject(method = "method_1508", at = @At("TAIL"))
    private void evvitix$triggerShieldFromSneak(CallbackInfo ci) {
        // Nothing happens with no player, with the key released, or with an item use already
        // running; the last check stops the use from being restarted on every call.
        if (field_1724 == null || !field_1690.field_1832.method_1434() || field_1724.method_6115()) {
            return;
        }

        class_1268 hand = this.evvitix$getPreferredShieldHand();
        if (hand == null) {
            return;
        }

        SneakShieldContext.setSneakTriggered(true);
        try {
            class_1269 actionResult = field_1761.method_2919(field_1724, hand);
            // Only a success whose comp_2909 equals field_52427 also calls method_6104 with the
            // hand; any other result is ignored.
            if (actionResult instanceof class_1269.class_9860 success
                    && success.comp_2909() == class_1269.class_9861.field_52427) {
                field_1724.method_6104(hand);
            }
        } finally {
            SneakShieldContext.setSneakTriggered(false);
        }
    }

    // Keeps the shield raised while sneak is held instead of stopping the item use
    @Redirect(
            method = "method_1508",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_636;method_2897(Lnet/minecraft/class_1657;)V"
            )
    )
    private void evvitix$keepShieldUsingWhileSneaking(class_636 interactionManager, class_1657 player) {
        // method_2897 is skipped only while the key is held and the active item is a class_1819; a
        // released key or any other item gets the original call.
        if (field_1690.field_1832.method_1434() && player.method_6115() && player.method_6030().method_7909() instanceof class_1819) {
            return;
        }
        interactionManager.method_2897(player);
    }

    /**
     * method_6079 is checked before method_6047, so with a class_1819 in both hands field_5810
     * wins; null means neither hand holds one.
     */
    private class_1268 evvitix$getPreferredShieldHand() {
        if (this.evvitix$isShield(field_1724.method_6079())) {
            return class_1268.field_5810;
        }
        if (this.evvitix$isShield(field_1724.method_6047())) {
            return class_1268.field_5808;
        }
        return null;
    }

    private boolean evvitix$isShield(class_1799 stack) {
        return stack.method_7909() instanceof class_1819;
    }
}
