/*
 * Static one-call helpers for strings, int text, Calendar and TimeZone lookups, and decoding
 * through StringCodec.
 */
package unnamed;

import java.util.Calendar;
import java.util.TimeZone;

public final class StringUtil {
    public static String asString(StringBuffer buffer) {
        return buffer.toString();
    }

    public static String empty() {
        return "";
    }

    public static String stringOf(String text) {
        // A null argument gives the four-letter text "null" rather than an exception.
        return String.valueOf(text);
    }

    public static String intToString(int value) {
        return Integer.toString(value);
    }

    public static int length(String text) {
        return text.length();
    }

    public static Calendar getCalendar() {
        return Calendar.getInstance();
    }

    public static TimeZone getTimeZone(String id) {
        // An unknown id gives the GMT zone rather than null.
        return TimeZone.getTimeZone(id);
    }

    public static String decode(short[] table, int start, int count, int key) {
        return StringCodec.decode(table, start, count, key);
    }
}
