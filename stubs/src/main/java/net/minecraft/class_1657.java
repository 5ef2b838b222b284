// Stand-in for Minecraft's PlayerEntity (class_1657): hands from the inventory, cooldowns, creative flag, movement and hand swings.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_1657 extends class_1309 {
    private final class_1661 inventory = new class_1661();
    private final class_1796 cooldowns = new class_1796();
    public final List<class_1268> swings = new ArrayList<>();
    public boolean creative;

    /**
     * Eye height comes out at 0.85 × 1.8 = 1.53 here; Minecraft gives players an eye height of
     * 1.62.
     */
    protected class_1657(class_1937 world) { super(new class_1299<>(0.6f, 1.8f), world); }

    public class_1661 method_31548() { return inventory; }

    public class_1796 method_7357() { return cooldowns; }

    public boolean method_7337() { return creative; }

    public class_1799 method_5998(class_1268 hand) { return hand == class_1268.field_5808 ? inventory.field_7547.get(inventory.selectedSlot) : inventory.offHand; }

    public class_1799 method_6047() { return method_5998(class_1268.field_5808); }

    public class_1799 method_6079() { return method_5998(class_1268.field_5810); }

    public class_1268 method_6058() { return class_1268.field_5808; }

    public void method_6104(class_1268 hand) { swings.add(hand); }

    public class_243 method_60478() { return pos.method_1020(prevPos); }
}
