/*
 * Shared Random with range helpers, plus text layout through CommonUtil.wrapText and readers of
 * GlyphFont state and Particle y-offset.
 */
package unnamed;

import java.util.Random;

import javax.microedition.lcdui.Font;

public final class Dice {
    static final Random random = new Random();

    public static int between(int lo, int hi) {
        // Gives lo up to hi - 1, so between(2, 5) yields 2, 3 or 4; hi must exceed lo, or nextInt
        // throws IllegalArgumentException.
        return lo + random.nextInt(hi - lo);
    }

    public static int next() {
        return random.nextInt() >>> 1;
    }

    public static String[] layoutText(Font font, String text, int width) {
        return CommonUtil.wrapText(font, text, width);
    }

    public static int margin() {
        return 20;
    }

    public static int phaseOf(GlyphFont font) {
        return font.state;
    }

    public static int yOf(Particle particle) {
        return particle.offsetY;
    }

    public static String decode(short[] table, int start, int count, int key) {
        return StringCodec.decode(table, start, count, key);
    }
}
