// Stand-in for Minecraft's Camera (class_4184): at the client player's eyes.
package net.minecraft;

public class class_4184 {
    public class_243 method_19326() { return class_310.method_1551().field_1724.method_33571(); }
}
