// Stand-in for Minecraft's ItemUsageContext (class_1838): who used which stack on which block in which world.
package net.minecraft;

public record class_1838(class_1937 method_8045, class_1657 method_8036, class_2338 method_8037, class_1799 method_8041) {}
