/*
 * A client particle that moves at its spawn velocity, grows each tick and fades out over a
 * 120-tick life. The constructor overrides most of the superclass defaults. Each call to
 * method_3070 first runs the superclass step, then fade, then the growth. Factory builds each
 * instance with the sprite provider it was created with.
 */
package com.garrenor.particle.custom;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

import org.jetbrains.annotations.Nullable;
import org.joml.Random;

public class BoomParticle extends class_4003 {
    private float rotationAngle;
    Random random;

    protected BoomParticle(class_638 clientWorld, double x, double y, double z, class_4002 spriteProvider, double velocityX, double velocityY, double velocityZ) {
        // The velocities set after this call overwrite the ones the superclass stored.
        super(clientWorld, x, y, z, velocityX, velocityY, velocityZ);
        this.random = new Random();
        this.field_28786 = 0.2F;
        this.field_3852 = velocityX;
        this.field_3869 = velocityY;
        this.field_3850 = velocityZ;
        this.method_18142(spriteProvider);
        this.field_17867 = 0.3F;
        // fade divides by this value, so it sets the length of the fade-out.
        this.field_3847 = 120;
        this.field_3861 = 1.0F;
        this.field_3842 = 1.0F;
        this.field_3859 = 1.0F;
        // This starting value is replaced by fade on every tick.
        this.field_3841 = 2255.0F;
        this.rotationAngle = 0.0F;
    }

    @Override
    public void method_3069(double dx, double dy, double dz) {
        // Ignores the requested deltas and always moves by the stored velocity fields instead.
        super.method_3069(this.field_3852, this.field_3869, this.field_3850);
    }

    @Override
    public class_703 method_3075(float scaleMultiplier) {
        // The passed multiplier is ignored; the superclass always receives 2.0.
        return super.method_3075(2.0F);
    }

    /**
     * Returns the same fixed value whatever tint is passed.
     */
    protected int method_3068(float tint) {
        return 15728880;
    }

    public class_3999 method_18122() {
        return class_3999.field_17829;
    }

    @Override
    public void method_3070() {
        super.method_3070();
        this.fade();
        // Grows linearly; after 100 ticks field_17867 has risen from 0.3 to 3.3.
        this.field_17867 += 0.03F;
    }

    // Alpha falls linearly from 1 to 0 over the particle's lifetime
    private void fade() {
        // With field_3847 at 120, a field_3866 of 60 gives 1 - 60/120 = 0.5, and a field_3866 of
        // 120 gives 0.
        this.field_3841 = -(1.0F / this.field_3847) * this.field_3866 + 1.0F;
    }

    @Environment(EnvType.CLIENT)
    public static class Factory implements class_707<class_2400> {
        private final class_4002 spriteProvider;

        @Override
        @Nullable
        public class_703 method_3090(class_2400 parameters, class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
            return new BoomParticle(world, x, y, z, this.spriteProvider, velocityX, velocityY, velocityZ);
        }

        public Factory(class_4002 spriteProvider) {
            this.spriteProvider = spriteProvider;
        }
    }
}
