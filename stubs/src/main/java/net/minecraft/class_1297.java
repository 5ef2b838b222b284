// Stand-in for Minecraft's Entity (class_1297): id, type, world, position, velocity, look, age and on-ground state.
package net.minecraft;

public abstract class class_1297 {
    private static int lastId;
    private final int id = ++lastId;
    public final class_1299<?> type;
    protected final class_1937 world;
    public class_243 pos = new class_243(0, 0, 0), prevPos = pos, velocity = pos;
    public float yaw, pitch;
    public int age;
    public boolean onGround, removed, field_6037;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
    }

    public int method_5628() { return id; }

    public class_1937 method_37908() { return world; }

    public double method_23317() { return pos.field_1352; }

    public double method_23318() { return pos.field_1351; }

    public double method_23321() { return pos.field_1350; }

    public class_243 method_19538() { return pos; }

    /**
     * Each call also moves prevPos to the old position; Minecraft's setPos leaves the
     * previous-tick position alone, which is set once per tick.
     */
    public void setPos(double x, double y, double z) {
        prevPos = pos;
        pos = new class_243(x, y, z);
    }

    public class_243 method_30950(float delta) { return prevPos.method_35590(pos, delta); }

    public float method_17682() { return type.height; }

    public class_243 method_33571() { return pos.method_1031(0, method_17682() * 0.85, 0); }

    public class_238 method_5829() {
        double half = type.width / 2;
        return new class_238(pos.method_1031(-half, 0, -half), pos.method_1031(half, method_17682(), half));
    }

    public class_2338 method_24515() { return class_2338.ofFloored(pos); }

    public double method_5649(double x, double y, double z) {
        double distance = pos.method_1022(new class_243(x, y, z));
        return distance * distance;
    }

    public class_243 method_18798() { return velocity; }

    public void method_18799(class_243 velocity) { this.velocity = velocity; }

    public void method_18800(double x, double y, double z) { velocity = new class_243(x, y, z); }

    public boolean method_24828() { return onGround; }

    /**
     * tickDelta is ignored, so the current yaw and pitch are used; Minecraft interpolates them
     * from the previous tick.
     */
    public class_243 method_5828(float tickDelta) {
        double pitchRad = Math.toRadians(pitch), yawRad = Math.toRadians(-yaw);
        return new class_243(Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad));
    }

    public boolean method_5805() { return !removed; }

    public void method_31472() {
        removed = true;
        world.state.entities.remove(id);
    }

    public boolean method_64397(class_3218 world, class_1282 source, float amount) { return false; }

    protected void method_5622(class_2680 state) {}
}
