// Stand-in for Minecraft's DamageSources (class_8109): makes the generic damage source.
package net.minecraft;

public class class_8109 {
    public class_1282 method_48830() { return new class_1282(class_6880.method_40223(new class_8110("generic"))); }
}
