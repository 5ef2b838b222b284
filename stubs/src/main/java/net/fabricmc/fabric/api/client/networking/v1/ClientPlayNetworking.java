// Stand-in for Fabric API's ClientPlayNetworking: receivers of server payloads, and sends to the server through the codecs.
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_746;
import net.minecraft.class_8710;

public final class ClientPlayNetworking {
    private static final Map<class_2960, PlayPayloadHandler<?>> RECEIVERS = new HashMap<>();

    public static <T extends class_8710> boolean registerGlobalReceiver(class_8710.class_9154<T> type, PlayPayloadHandler<T> handler) {
        return RECEIVERS.putIfAbsent(type.id(), handler) == null;
    }

    /**
     * Fabric API sends this over the connection; here it goes through the C2S codec and straight
     * to the server receiver on this thread.
     */
    public static void send(class_8710 payload) {
        ServerPlayNetworking.receive(class_310.method_1551().field_1724, PayloadTypeRegistry.playC2S().transfer(payload));
    }

    @SuppressWarnings("unchecked")
    public static void receive(class_8710 payload) {
        PlayPayloadHandler<class_8710> handler = (PlayPayloadHandler<class_8710>) RECEIVERS.get(payload.method_56479().id());
        class_310 client = class_310.method_1551();
        if (handler != null) handler.receive(payload, new Context(client, client.field_1724));
    }

    public interface PlayPayloadHandler<T extends class_8710> {
        void receive(T payload, Context context);
    }

    public record Context(class_310 client, class_746 player) {}
}
