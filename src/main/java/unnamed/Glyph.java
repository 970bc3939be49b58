/*
 * A key and a level; GlyphFont's codec lists glyphs grouped by level.
 */
package unnamed;

public final class Glyph {
    public String key;
    public int level;
}
