/*
 * Pins down TimeFormat's string helpers: GMT date formatting, three-digit number grouping,
 * single-pass replacement, and duration and clock text that keep the two largest units. It also
 * checks that the constructor splits its third argument on newlines and wraps its fourth to the
 * screen width less twenty pixels in the default font.
 */
package unnamed;

import static main.Emulator.hidden;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Font;

import org.junit.Test;

import main.Emulator;
import main.Screen;

public class TimeFormatTest {

    @Test
    public void secondsFormatAsDayMonthYearHourInGmt() {
        // 2023-11-14 22:13:20 GMT; the time-zone id is hidden, so GMT applies
        assertEquals("14?11?2023?22" + hidden(50), TimeFormat.formatDateTime(1700000000));
    }

    @Test
    public void numbersFormatInGroupsOfThreeDigits() {
        assertEquals("999", TimeFormat.formatNumber(999L));
        assertEquals("-5", TimeFormat.formatNumber(-5L));
        // From 1000 up, the digits split into groups of three from the right, while 999 and -5
        // stay unchanged.
        assertEquals("1????", TimeFormat.formatNumber(1000L));
        assertEquals("1???5", TimeFormat.formatNumber(1005L));
        assertEquals("1??50", TimeFormat.formatNumber(1050L));
        assertEquals("1?234?567", TimeFormat.formatNumber(1234567L));
    }

    @Test
    public void replaceCopiesPastEachMatchWithoutLooping() {
        assertEquals("a--b--c", TimeFormat.replaceAll("a-b-c", "-", "--"));
        // Matching resumes after each match, so aaa yields b plus the trailing a, and inserted
        // dashes are never searched again.
        assertEquals("ba", TimeFormat.replaceAll("aaa", "aa", "b"));
        assertEquals("abc", TimeFormat.replaceAll("abc", "x", "y"));
    }

    @Test
    public void durationsKeepTheTwoLargestUnits() {
        assertEquals("?1??0", TimeFormat.formatDuration(60));
        assertEquals("?2??5", TimeFormat.formatDuration(125));
        // 3600 s still reads as 60 minutes, so hours start only above one hour; 3725 s is 1 h 2
        // min 5 s, and the seconds are dropped.
        assertEquals("60??0", TimeFormat.formatDuration(3600));
        assertEquals("1" + hidden(50) + "2?", TimeFormat.formatDuration(3725));
        assertEquals("1" + hidden(50) + "1" + hidden(50), TimeFormat.formatDuration(90000));
    }

    @Test
    public void clockShowsAtLeastOneMinuteAndDropsSeconds() {
        // 59 seconds still shows one minute.
        assertEquals("1??", TimeFormat.formatClock(59));
        assertEquals("60??", TimeFormat.formatClock(3600));
        assertEquals("1" + hidden(50) + "2?", TimeFormat.formatClock(3725));
        assertEquals("1" + hidden(50) + "1" + hidden(50), TimeFormat.formatClock(90000));
    }

    @Test
    public void constructorWrapsBothTextsToTheScreenWidthLessTwenty() throws Exception {
        Screen screen = Emulator.start();
        String word = "wwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwwww";
        String text = "one two three four five six seven eight nine ten eleven twelve " + word + " end";
        TimeFormat format = new TimeFormat((short) 1, (byte) 2, "Go\nstop", text, null, null, (short) 0, null);
        assertArrayEquals(new String[] {"Go", "stop"}, format.defaultLevel);

        int width = screen.getWidth() - 20;
        Font font = Font.getDefaultFont();
        StringBuffer joined = new StringBuffer();
        for (int i = 0; i < format.charWidths.length; i++) {
            String line = format.charWidths[i];
            // The 60-letter word may exceed the width, since wrapping only breaks at spaces.
            assertTrue(line, line.equals(word) || font.stringWidth(line) <= width);
            joined.append(i == 0 ? "" : " ").append(line);
        }
        assertTrue(format.charWidths.length > 2 && font.stringWidth(word) > width);
        // Rejoining the lines with single spaces gives back the text, so no word is dropped or
        // split.
        assertEquals(text, joined.toString());
    }
}
