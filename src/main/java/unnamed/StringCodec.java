package unnamed;

import java.io.UnsupportedEncodingException;

/**
 * Stand-in for the program's hidden texts: decode does not decode the short[] tables, it returns
 * count '?' characters in place of the text. Every other decode hands on to it.
 */
public final class StringCodec {
    public static String decode(short[] table, int start, int count, int key) {
        char[] text = new char[count];
        for (int i = 0; i < count; i++) {
            text[i] = '?';
        }
        return new String(text);
    }

    public static int flag() {
        return 1;
    }

    /** The platform default encoding is used when the charset is unsupported. */
    public static byte[] toBytes(String text, String charset) {
        try {
            return text.getBytes(charset);
        } catch (UnsupportedEncodingException e) {
            return text.getBytes();
        }
    }

    public static String toKey(String name) {
        return String.valueOf(name);
    }
}
