/*
 * Static helpers for decoding through StringCodec, the default LCDUI font, long-to-text and suffix
 * substrings.
 */
package main;

import javax.microedition.lcdui.Font;

import unnamed.StringCodec;

public final class NumberUtil {
    public static String decode(short[] table, int start, int count, int key) {
        return StringCodec.decode(table, start, count, key);
    }

    public static Font getFont() {
        return Font.getDefaultFont();
    }

    public static String longToString(long value) {
        return Long.toString(value);
    }

    /**
     * A begin equal to the length gives an empty string; a begin beyond it throws
     * StringIndexOutOfBoundsException.
     */
    public static String substring(String text, int begin) {
        return text.substring(begin);
    }
}
