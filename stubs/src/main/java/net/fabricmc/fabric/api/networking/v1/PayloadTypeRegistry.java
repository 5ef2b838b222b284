// Stand-in for Fabric API's PayloadTypeRegistry: the codec of each payload id on one side; a payload goes through its codec, and one without a codec fails.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class PayloadTypeRegistry {
    private static final PayloadTypeRegistry C2S = new PayloadTypeRegistry(), S2C = new PayloadTypeRegistry();
    private final Map<class_2960, class_9139<? super class_9129, ?>> codecs = new HashMap<>();

    public static PayloadTypeRegistry playC2S() { return C2S; }

    public static PayloadTypeRegistry playS2C() { return S2C; }

    /**
     * Returns nothing here; Fabric API's register returns the payload type it registered.
     */
    public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<? super class_9129, T> codec) {
        if (codecs.putIfAbsent(id.id(), codec) != null) throw new IllegalArgumentException("Packet type " + id.id() + " is already registered");
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public class_8710 transfer(class_8710 payload) {
        class_9139 codec = codecs.get(payload.method_56479().id());
        if (codec == null) throw new IllegalArgumentException("Cannot send payload " + payload.method_56479().id() + ": no codec registered on this side");
        class_9129 buf = new class_9129();
        codec.encode(buf, payload);
        buf.bytes.flip();
        return (class_8710) codec.decode(buf);
    }
}
