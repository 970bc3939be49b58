/*
 * Static helpers that append text, read an int length from a data stream, and give the current
 * Screen's width.
 */
package main;

import java.io.DataInputStream;
import java.io.IOException;

public final class BufferUtil {
    public static StringBuffer append(StringBuffer buffer, String text) {
        return buffer.append(text);
    }

    public static int flag() {
        return 1;
    }

    public static int getWidth() {
        return Screen.getCurrent().getWidth();
    }

    /**
     * Reads four big-endian bytes and throws EOFException if fewer remain.
     */
    public static int readLength(DataInputStream in) throws IOException {
        return in.readInt();
    }
}
