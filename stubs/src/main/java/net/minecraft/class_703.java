// Stand-in for Minecraft's Particle (class_703): position, velocity, colour, age; each tick moves it by its velocity, slowed by field_28786, until its max age.
package net.minecraft;

public abstract class class_703 {
    public double field_3874, field_3854, field_3871, field_3852, field_3869, field_3850;
    public float field_28786 = 0.98f, field_3841 = 1, field_3861 = 1, field_3842 = 1, field_3859 = 1;
    public int field_3866, field_3847;
    public boolean alive = true;

    /**
     * Velocity is stored as given and the max age starts at 0, where Minecraft's Particle
     * randomizes both in this constructor.
     */
    protected class_703(class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        field_3874 = x;
        field_3854 = y;
        field_3871 = z;
        field_3852 = velocityX;
        field_3869 = velocityY;
        field_3850 = velocityZ;
    }

    public void method_3070() {
        if (field_3866++ >= field_3847) {
            alive = false;
            return;
        }
        method_3069(field_3852, field_3869, field_3850);
        field_3852 *= field_28786;
        field_3869 *= field_28786;
        field_3850 *= field_28786;
    }

    public void method_3069(double dx, double dy, double dz) {
        field_3874 += dx;
        field_3854 += dy;
        field_3871 += dz;
    }

    public class_703 method_3075(float speed) {
        field_3852 *= speed;
        field_3869 *= speed;
        field_3850 *= speed;
        return this;
    }
}
