// Stand-in for Minecraft's ArrowEntity (class_1667): an arrow.
package net.minecraft;

public class class_1667 extends class_1665 {
    public class_1667(class_1937 world) { super(new class_1299<>(0.5f, 0.5f), world); }

    @Override
    protected class_1799 method_57314() { return new class_1799(class_1802.field_8107); }
}
