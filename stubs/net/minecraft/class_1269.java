// Stand-in for Minecraft's action result
package net.minecraft;

public interface class_1269 {
    class_1269 field_5811 = new class_1269() {};

    record class_9860(class_9861 comp_2909) implements class_1269 {}

    enum class_9861 { field_52427 }
}
