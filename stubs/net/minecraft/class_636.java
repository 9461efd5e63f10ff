// Stand-in for Minecraft's client interaction manager
package net.minecraft;

public class class_636 {
    public class_1269 method_2919(class_1657 player, class_1268 hand) {
        if (!(player.method_5998(hand).method_7909() instanceof class_1819)) {
            return class_1269.field_5811;
        }
        player.activeHand = hand;
        return new class_1269.class_9860(class_1269.class_9861.field_52427);
    }

    public void method_2897(class_1657 player) { player.activeHand = null; }
}
