// Stand-in for Minecraft's RegistryEntry (class_6880): a holder of one value.
package net.minecraft;

public record class_6880<T>(T value) {
    public static <T> class_6880<T> method_40223(T value) { return new class_6880<>(value); }
}
