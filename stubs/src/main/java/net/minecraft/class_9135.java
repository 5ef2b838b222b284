// Stand-in for Minecraft's PacketCodecs (class_9135): INTEGER as 4 bytes and BOOL as 1 byte.
package net.minecraft;

public interface class_9135 {
    class_9139<class_9129, Integer> field_49675 = class_9139.of((buf, value) -> buf.bytes.putInt(value), buf -> buf.bytes.getInt());
    class_9139<class_9129, Boolean> field_48547 = class_9139.of((buf, value) -> buf.bytes.put((byte) (value ? 1 : 0)), buf -> buf.bytes.get() != 0);
}
