/*
 * Static one-call helpers over StringBuffer, String, DataInputStream, ByteArrayOutputStream and
 * SerialBuffer, plus decoding through StringCodec.
 */
package main;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;

import unnamed.SerialBuffer;
import unnamed.StringCodec;

public final class StreamUtil {
    public static StringBuffer append(StringBuffer buffer, int value) {
        return buffer.append(value);
    }

    public static String concat(String first, String second) {
        return first.concat(second);
    }

    public static String decode(short[] table, int start, int count, int key) {
        return StringCodec.decode(table, start, count, key);
    }

    public static DataInputStream getStream(SerialBuffer buffer) {
        return SerialBuffer.dataInputOf(buffer);
    }

    /**
     * Gives -1 when target does not occur and 0 for an empty target.
     */
    public static int indexOf(String text, String target) {
        return text.indexOf(target);
    }

    /**
     * Blocks until data.length bytes are read and throws EOFException if the stream ends first.
     */
    public static void readFully(DataInputStream in, byte[] data) throws IOException {
        in.readFully(data);
    }

    /**
     * Returns a fresh copy of the bytes written so far.
     */
    public static byte[] toByteArray(ByteArrayOutputStream out) {
        return out.toByteArray();
    }
}
