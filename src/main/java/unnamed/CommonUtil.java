/*
 * Static helpers over Calendar, stack traces and StringCodec, plus a text wrapper that first
 * splits at line breaks and then fills lines word by word, measuring each trial line with the
 * given Font.
 */
package unnamed;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.Vector;

import javax.microedition.lcdui.Font;

public final class CommonUtil {
    public static int getField(Calendar calendar, int field) {
        return calendar.get(field);
    }

    public static void setTime(Calendar calendar, Date date) {
        calendar.setTime(date);
    }

    public static void setTimeZone(Calendar calendar, TimeZone zone) {
        calendar.setTimeZone(zone);
    }

    public static void printError(Exception e) {
        e.printStackTrace();
    }

    /**
     * Cuts the text at each '\n' and wraps each part at spaces, so that a line is at most width
     * wide; a word wider than that stands alone on its line.
     */
    public static String[] wrapText(Font font, String text, int width) {
        Vector lines = new Vector();
        int start = 0;
        while (true) {
            // A text without '\n' is one part; a trailing '\n' leaves a last, empty part, which
            // adds an empty line.
            int end = text.indexOf('\n', start);
            String part = end < 0 ? text.substring(start) : text.substring(start, end);
            String line = null;
            int from = 0;
            while (from <= part.length()) {
                int space = part.indexOf(' ', from);
                String word = space < 0 ? part.substring(from) : part.substring(from, space);
                String joined = line == null ? word : line + " " + word;
                // The first word of a line is never measured, so a too-wide word stays whole: with
                // width 50, if "aa bb" measures 60, "aa" is stored and "bb" starts the next line.
                if (line != null && font.stringWidth(joined) > width) {
                    lines.addElement(line);
                    line = word;
                } else {
                    line = joined;
                }
                // Past the last word, from jumps beyond the part's length, which ends the loop.
                from = space < 0 ? part.length() + 1 : space + 1;
            }
            lines.addElement(line);
            if (end < 0) {
                break;
            }
            start = end + 1;
        }
        String[] result = new String[lines.size()];
        lines.copyInto(result);
        return result;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return StringCodec.decode(table, start, count, key);
    }
}
