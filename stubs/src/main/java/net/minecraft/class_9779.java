// Stand-in for Minecraft's RenderTickCounter (class_9779): the tick delta of a frame.
package net.minecraft;

public record class_9779(float tickDelta) {
    public float method_60637(boolean ignoreFreeze) { return tickDelta; }
}
