/*
 * Static readers for the default LCDUI font, a black palette value and fields of GlyphFont, Glyph,
 * Particle and Codec, plus string equality.
 */
package main;

import javax.microedition.lcdui.Font;

import unnamed.Codec;
import unnamed.Glyph;
import unnamed.GlyphFont;
import unnamed.Particle;

public final class Entries {
    public static Font defaultFont() {
        return Font.getDefaultFont();
    }

    public static int defaultPalette() {
        return 0x000000;
    }

    /**
     * Returns the font's own array, so writes through it change the font.
     */
    public static Glyph[] entries(GlyphFont font) {
        return font.glyphs;
    }

    public static int frameOf(Particle particle) {
        return particle.frame;
    }

    public static int width(Codec codec) {
        return codec.width;
    }

    public static int height(Codec codec) {
        return codec.height;
    }

    public static String key(Glyph glyph) {
        return glyph.key;
    }

    /**
     * A null first throws NullPointerException; a null second simply gives false.
     */
    public static boolean matches(String first, String second) {
        return first.equals(second);
    }

    public static String nameOf(GlyphFont font) {
        return font.name;
    }
}
