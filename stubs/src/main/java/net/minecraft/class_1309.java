// Stand-in for Minecraft's LivingEntity (class_1309), also the plain mob used as a target: health 20 lowered by damage, and armor.
package net.minecraft;

public class class_1309 extends class_1297 {
    public static final class_1299<class_1309> MOB = new class_1299<>(0.6f, 1.95f);
    public float health = 20;
    public int armor;

    public class_1309(class_1299<?> type, class_1937 world) { super(type, world); }

    public int method_6096() { return armor; }

    @Override
    public boolean method_64397(class_3218 world, class_1282 source, float amount) {
        health -= amount;
        return true;
    }

    @Override
    public boolean method_5805() { return super.method_5805() && health > 0; }
}
