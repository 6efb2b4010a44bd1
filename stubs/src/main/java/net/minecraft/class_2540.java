// Minecraft 1.19.2 stand-in: PacketByteBuf.
package net.minecraft;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.DuplicatedByteBuf;
import java.io.*;
import java.util.UUID;

public class class_2540 extends DuplicatedByteBuf {
    public class_2540(ByteBuf buf) { super(buf); }

    public class_2540 method_10797(UUID uuid) {
        writeLong(uuid.getMostSignificantBits());
        writeLong(uuid.getLeastSignificantBits());
        return this;
    }

    public UUID method_10790() { return new UUID(readLong(), readLong()); }

    /**
     * Writes an int length and then the Java-serialized compound, where Minecraft writes binary
     * NBT.
     */
    public class_2540 method_10794(class_2487 tag) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) { out.writeObject(tag); } catch (IOException e) { throw new UncheckedIOException(e); }
        writeInt(bytes.size());
        writeBytes(bytes.toByteArray());
        return this;
    }

    public class_2487 method_10798() {
        byte[] bytes = new byte[readInt()];
        readBytes(bytes);
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) { return (class_2487) in.readObject(); } catch (Exception e) { throw new RuntimeException(e); }
    }
}
