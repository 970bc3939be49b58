/*
 * Hands decoding to StringCodec and reads a named record's bytes through ByteBlock.readRecord,
 * which the tests show gives null for a name never written.
 */
package main;

import unnamed.ByteBlock;
import unnamed.StringCodec;

public final class RecordReader {
    public static String decode(short[] table, int start, int count, int key) {
        return StringCodec.decode(table, start, count, key);
    }

    public static byte[] readBytes(String name) {
        return ByteBlock.readRecord(name);
    }
}
