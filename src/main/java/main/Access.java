/*
 * Static one-line accessors that read fields of GlyphFont, Glyph and Codec, append text to a
 * StringBuffer, and remove an element from a Bitmap, which is a Vector.
 */
package main;

import unnamed.Bitmap;
import unnamed.Codec;
import unnamed.Glyph;
import unnamed.GlyphFont;

public final class Access {
    public static int activeCount() {
        return 1;
    }

    public static StringBuffer append(StringBuffer buffer, String text) {
        return buffer.append(text);
    }

    public static Codec codecOf(GlyphFont font) {
        return font.codec;
    }

    public static int idOf(GlyphFont font) {
        return font.id;
    }

    /**
     * Later elements shift down one index, as Vector.removeElementAt does.
     */
    public static void removeAt(Bitmap list, int index) {
        list.removeElementAt(index);
    }

    public static int requiredLevel(Glyph glyph) {
        return glyph.level;
    }

    public static String[] rows(Codec codec) {
        return codec.layout;
    }
}
