/*
 * Prints an exception's stack trace and hands decoding on to StringCodec.
 */
package unnamed;

public final class ErrorHandler {
    public static void handle(Exception e) {
        e.printStackTrace();
    }

    public static String decode(short[] table, int start, int count, int key) {
        return StringCodec.decode(table, start, count, key);
    }
}
