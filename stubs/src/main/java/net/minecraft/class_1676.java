// Stand-in for Minecraft's ProjectileEntity (class_1676): an owner, and a tick that flies under gravity and hits living entities and blocks.
package net.minecraft;

public abstract class class_1676 extends class_1297 {
    private class_1297 owner;

    protected class_1676(class_1299<?> type, class_1937 world) { super(type, world); }

    public void method_7432(class_1297 owner) { this.owner = owner; }

    public class_1297 method_24921() { return owner; }

    protected void method_7454(class_3966 entityHitResult) {}

    protected void method_24920(class_3965 blockHitResult) {}

    public void tick() {
        // Gravity of 0.05 applies to every projectile here, fireballs too; Minecraft's fireballs
        // fly straight.
        velocity = velocity.method_1023(0, 0.05, 0);
        class_243 next = pos.method_1019(velocity);
        setPos(next.field_1352, next.field_1351, next.field_1350);
        for (class_1309 hit : world.method_8390(class_1309.class, method_5829(), entity -> entity != owner)) method_7454(new class_3966(hit));
        class_2680 state = world.method_8320(method_24515());
        if (!state.method_27852(class_2246.field_10124)) {
            method_24920(new class_3965(method_24515()));
            if (!removed) method_5622(state);
        }
    }
}
