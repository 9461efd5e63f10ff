// Stand-in for the Minecraft client; main plays the ticks ./run takes
package net.minecraft;

import java.util.List;

public class class_310 {
    public final class_315 field_1690 = new class_315();
    public class_746 field_1724 = new class_746();
    public final class_636 field_1761 = new class_636();

    public void method_1508() {
        if (field_1724.method_6115()) {
            field_1761.method_2897(field_1724);
        }
    }

    public static void main(String[] ticks) {
        class_310 client = new class_310();
        class_746 player = client.field_1724;
        for (String tick : ticks) {
            List<String> words = List.of(tick.split(" "));
            player.mainHand = new class_1799(words.get(0).equals("shield") ? new class_1819() : null);
            player.offHand = new class_1799(words.get(1).equals("shield") ? new class_1819() : null);
            client.field_1690.field_1832.pressed = words.contains("sneak");
            client.method_1508();
            if (words.contains("use") && client.field_1761.method_2919(player, class_1268.field_5808) == class_1269.field_5811) {
                client.field_1761.method_2919(player, class_1268.field_5810);
            }
            System.out.println(player.activeHand);
        }
    }
}
