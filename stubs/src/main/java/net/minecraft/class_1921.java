// Stand-in for Minecraft's RenderLayer (class_1921): a layer by name and texture.
package net.minecraft;

public record class_1921(String name, class_2960 texture) {
    public static final class_1921 field_21695 = new class_1921("lines", null);

    public static class_1921 method_23594() { return field_21695; }

    public static class_1921 method_23572(class_2960 texture) { return new class_1921("entity_solid", texture); }
}
