// Stand-in for Minecraft's player
package net.minecraft;

public class class_1657 {
    public class_1799 mainHand, offHand;
    public class_1268 activeHand;

    public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? mainHand : offHand; }
    public class_1799 method_6047() { return mainHand; }
    public class_1799 method_6079() { return offHand; }
    public boolean method_6115() { return activeHand != null; }
    public class_1799 method_6030() { return method_5998(activeHand); }
    public void method_6104(class_1268 hand) {}
}
