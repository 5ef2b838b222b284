// Stand-in for Minecraft's BakedModel (class_1087): a model by the id it was loaded under.
package net.minecraft;

public record class_1087(class_2960 id) {}
