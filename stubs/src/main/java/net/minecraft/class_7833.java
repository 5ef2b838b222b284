// Stand-in for Minecraft's RotationAxis (class_7833): NEGATIVE_Y as a JOML rotation.
package net.minecraft;

import org.joml.Quaternionf;

public interface class_7833 {
    class_7833 field_40715 = radians -> new Quaternionf().rotationY(-radians);

    Quaternionf method_46349(float radians);

    default Quaternionf rotationDegrees(float degrees) { return method_46349((float) Math.toRadians(degrees)); }
}
