/*
 * Writes bytes under a name through ByteBlock.writeRecord, whose overwrite the tests show keeps a
 * single record, and hands decoding to StringCodec.
 */
package unnamed;

public final class RecordWriter {
    public static void write(String name, byte[] data) {
        ByteBlock.writeRecord(name, data);
    }

    public static int flag() {
        return 0;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return StringCodec.decode(table, start, count, key);
    }
}
