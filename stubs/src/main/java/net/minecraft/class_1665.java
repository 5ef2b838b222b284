// Stand-in for Minecraft's PersistentProjectileEntity (class_1665): a projectile launched from its owner's eyes.
package net.minecraft;

public abstract class class_1665 extends class_1676 {
    protected class_1665(class_1299<? extends class_1665> type, class_1937 world) { super(type, world); }

    protected class_1665(class_1299<? extends class_1665> type, class_1309 owner, class_1937 world, class_1799 stack, class_1799 shotFrom) {
        this(type, world);
        setPos(owner.method_23317(), owner.method_33571().field_1351 - 0.1, owner.method_23321());
        method_7432(owner);
    }

    protected abstract class_1799 method_57314();
}
