// Stand-in for the Minecraft client
package net.minecraft;

public class class_310 {
    public final class_315 field_1690 = new class_315();
    public class_746 field_1724 = new class_746();
    public final class_636 field_1761 = new class_636();

    public void method_1508() {
        if (field_1724.method_6115()) {
            field_1761.method_2897(field_1724);
        }
    }
}
