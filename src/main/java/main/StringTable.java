/*
 * Hands decoding on to StringCodec.decode with every argument unchanged.
 */
package main;

import unnamed.StringCodec;

public final class StringTable {
    public static String decode(short[] table, int start, int count, int key) {
        return StringCodec.decode(table, start, count, key);
    }
}
