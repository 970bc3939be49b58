/*
 * Static helpers that read a Particle's age, append longs, join and cut strings, and supply the
 * default LCDUI font, plain style, white colour and an empty separator.
 */
package unnamed;

import javax.microedition.lcdui.Font;

public final class TextUtil {
    public static int ageOf(Particle particle) {
        return particle.age;
    }

    public static StringBuffer append(StringBuffer buffer, long value) {
        return buffer.append(value);
    }

    public static String concat(String first, String second) {
        return first.concat(second);
    }

    /**
     * Takes characters from begin up to but not including end, so substring("abcd", 1, 3) gives
     * "bc".
     */
    public static String substring(String text, int begin, int end) {
        return text.substring(begin, end);
    }

    public static Font getFont() {
        return Font.getDefaultFont();
    }

    public static int defaultStyle() {
        return Font.STYLE_PLAIN;
    }

    public static int defaultColor() {
        return 0xFFFFFF;
    }

    public static String separator() {
        return "";
    }

    public static String decode(short[] table, int start, int count, int key) {
        return StringCodec.decode(table, start, count, key);
    }
}
