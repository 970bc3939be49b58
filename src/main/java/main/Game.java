/*
 * Static helpers that add to and size a Bitmap, append ints, read GlyphFont fields, hand decoding
 * on to StringCodec and count the frames of a sprite sheet.
 */
package main;

import unnamed.Bitmap;
import unnamed.GlyphFont;
import unnamed.SpriteImage;
import unnamed.StringCodec;

public final class Game {
    public static void add(Bitmap list, Object item) {
        list.addElement(item);
    }

    public static StringBuffer appendInt(StringBuffer buffer, int value) {
        return buffer.append(value);
    }

    public static int currentLevel(GlyphFont font) {
        return font.weight;
    }

    public static int modeOf(GlyphFont font) {
        return font.alignment;
    }

    public static int tickOf(GlyphFont font) {
        return font.flags;
    }

    public static String decodeString(short[] table, int start, int count, int key) {
        return StringCodec.decode(table, start, count, key);
    }

    /** Frames are squares stacked downwards in the sheet. */
    public static int frameCount(SpriteImage sheet) {
        // Integer division of height by width: four stacked 8x8 frames give 32 / 8 = 4, and a
        // partial frame left at the bottom is dropped.
        return sheet.image.getHeight() / sheet.image.getWidth();
    }

    public static int size(Bitmap list) {
        return list.size();
    }
}
