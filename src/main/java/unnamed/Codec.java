/*
 * Holds the style, colours, sizes, scroll offset, laid-out rows and cached Image of a text box,
 * and hands decoding on to StringCodec.
 */
package unnamed;

import javax.microedition.lcdui.Image;

import main.Screen;

/**
 * The scrolling text box that GlyphFont.buildCodec fills.
 */
public final class Codec {
    public int style;
    public int color;
    public int maxWidth;
    public int totalHeight;
    public int palette;
    public int padding;
    public int scroll;
    public int width;
    public int height;
    public String[] layout;
    public Image cache;

    public Codec() {
        // Screen.getCurrent makes the singleton on first use; width and height are copied once and
        // do not follow later size changes.
        width = Screen.getCurrent().getWidth();
        height = Screen.getCurrent().getHeight();
    }

    public static String decode(short[] table, int start, int count, int key) {
        return StringCodec.decode(table, start, count, key);
    }
}
