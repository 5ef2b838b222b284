// Stand-in for Minecraft's SpriteBillboardParticle (class_4003), with BillboardParticle's scale: a particle drawn as a sprite.
package net.minecraft;

public abstract class class_4003 extends class_703 {
    public float field_17867;

    protected class_4003(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);
    }

    protected void method_18142(class_4002 spriteProvider) {}
}
