// Stand-in for Minecraft's World (class_1937): one state of entities and blocks (unset = air) shared by the server world and its client view, with sounds, explosions and particles recorded.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;

public abstract class class_1937 {
    public enum class_7867 { field_40889 }

    public record Sound(class_3414 sound, class_243 pos, float volume, float pitch) {}

    public record Explosion(class_243 pos, float power, class_7867 type) {}

    public static class State {
        public final Map<Integer, class_1297> entities = new LinkedHashMap<>();
        public final Map<class_2338, class_2680> blocks = new HashMap<>();
        public final List<Sound> sounds = new ArrayList<>();
        public final List<Explosion> explosions = new ArrayList<>();
        public final List<class_703> particles = new ArrayList<>();
        class_638 client;
        final class_5455 registries;

        State() {
            class_2378<class_8110> damageTypes = new class_2378<>(class_7924.field_42534);
            class_2378.method_39197(damageTypes, class_8111.field_42349, new class_8110("magic"));
            registries = new class_5455(damageTypes);
        }
    }

    public final boolean field_9236;
    public final class_5819 field_9229 = new class_5819();
    public final State state;

    protected class_1937(boolean isClient, State state) {
        field_9236 = isClient;
        this.state = state;
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : List.copyOf(state.entities.values())) {
            if (type.isInstance(entity) && entity.method_5829().method_994(box) && predicate.test(type.cast(entity))) found.add(type.cast(entity));
        }
        return found;
    }

    public class_1297 method_8469(int id) { return state.entities.get(id); }

    /**
     * Always true here, and a repeated id replaces the earlier entity; Minecraft's world can
     * refuse a spawn and return false.
     */
    public boolean method_8649(class_1297 entity) {
        entity.prevPos = entity.pos;
        state.entities.put(entity.method_5628(), entity);
        return true;
    }

    public class_2680 method_8320(class_2338 pos) { return state.blocks.getOrDefault(pos, class_2246.field_10124.method_9564()); }

    public boolean method_8501(class_2338 pos, class_2680 blockState) {
        state.blocks.put(pos, blockState);
        return true;
    }

    public void method_43128(class_1657 source, double x, double y, double z, class_3414 sound, class_3419 category, float volume, float pitch) {
        state.sounds.add(new Sound(sound, new class_243(x, y, z), volume, pitch));
    }

    public void method_60511(class_1657 source, double x, double y, double z, class_6880<class_3414> sound, class_3419 category, float volume, float pitch) {
        method_43128(source, x, y, z, sound.value(), category, volume, pitch);
    }

    /**
     * Only the explosion is recorded in this stub; Minecraft's World also damages nearby entities
     * and blocks.
     */
    public void method_8437(class_1297 entity, double x, double y, double z, float power, class_7867 sourceType) {
        state.explosions.add(new Explosion(new class_243(x, y, z), power, sourceType));
    }

    // Entities are shared by both sides, so a particle asked for through an entity's world lands in the client view.
    public void method_8466(class_2400 parameters, boolean alwaysSpawn, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        // Minecraft's World adds no particle when asked on the server side, while here either side
        // adds one.
        state.particles.add(ParticleFactoryRegistry.getInstance().create(parameters, state.client, x, y, z, velocityX, velocityY, velocityZ));
    }

    public class_8109 method_48963() { return new class_8109(); }

    public class_5455 method_30349() { return state.registries; }
}
