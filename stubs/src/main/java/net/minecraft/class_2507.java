// Minecraft 1.19.2 stand-in: NbtIo, compressed tag files (Java serialization inside gzip).
package net.minecraft;

import java.io.*;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

/**
 * Writes a format the game does not use, so method_30613 fails on a file that the game wrote.
 */
public class class_2507 {
    public static void method_30614(class_2487 tag, File file) throws IOException {
        try (ObjectOutputStream out = new ObjectOutputStream(new GZIPOutputStream(new FileOutputStream(file)))) { out.writeObject(tag); }
    }

    public static class_2487 method_30613(File file) throws IOException {
        try (ObjectInputStream in = new ObjectInputStream(new GZIPInputStream(new FileInputStream(file)))) {
            return (class_2487) in.readObject();
        } catch (ClassNotFoundException e) {
            throw new IOException(e);
        }
    }
}
