/*
 * Hands decoding on to StringCodec.decode unchanged and reports a constant status of 0.
 */
package main;

import unnamed.StringCodec;

public final class Guard {
    public static String decode(short[] table, int start, int count, int key) {
        return StringCodec.decode(table, start, count, key);
    }

    public static int status() {
        return 0;
    }
}
