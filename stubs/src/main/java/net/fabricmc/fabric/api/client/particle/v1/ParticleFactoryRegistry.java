// Stand-in for Fabric API's ParticleFactoryRegistry: one factory per particle type, made with a sprite provider.
package net.fabricmc.fabric.api.client.particle.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2400;
import net.minecraft.class_4002;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

public final class ParticleFactoryRegistry {
    private static final ParticleFactoryRegistry INSTANCE = new ParticleFactoryRegistry();
    private final Map<class_2400, class_707<class_2400>> factories = new HashMap<>();

    public static ParticleFactoryRegistry getInstance() { return INSTANCE; }

    /**
     * Built at once with an empty sprite provider; Fabric API builds factories only once particle
     * sprites have loaded.
     */
    public void register(class_2400 type, PendingParticleFactory<class_2400> constructor) { factories.put(type, constructor.create(new class_4002() {})); }

    public class_703 create(class_2400 type, class_638 world, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
        return factories.get(type).method_3090(type, world, x, y, z, velocityX, velocityY, velocityZ);
    }

    public interface PendingParticleFactory<T> {
        class_707<T> create(class_4002 spriteProvider);
    }
}
