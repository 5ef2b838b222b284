// Stand-in for Minecraft's Random (class_5819): java.util.Random under the two calls the mod makes.
package net.minecraft;

import java.util.Random;

public class class_5819 extends Random {
    public int method_39332(int min, int max) { return nextInt(max - min + 1) + min; }

    public float method_43057() { return nextFloat(); }
}
