/*
 * Holds a font-like object's display settings, a private list used as a particle pool, and the
 * text it builds for its codec. drawParticles fills that list in bursts, ages each particle and
 * either draws it from the shared sprite sheet or removes it. buildCodec joins decoded fragments
 * of the encoded table with the object's name and its entries, grouped by required level, and then
 * sizes the codec for that text. The static helpers hand out the particle list and the table only
 * while their guard conditions hold, and return null otherwise.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.Sprite;

import main.Access;
import main.Engine;
import main.Entries;
import main.Game;
import main.StringTable;

public final class GlyphFont {
    // Encoded string table, read through table()
    private static final short[] ENCODED = {2781, 2731, 2785, 2731, 1791, 1752, 1752, 443, 461, 391, 461, 387, 461,
            412, 412, 1517, 1517, 2146, 2068, 2142, 2068, 2138, 2068, 2117, 2117, 1817, 1909, 1871, 1815, 556, 556,
            461, 2756, 2856, 2910, 1209, 1268, 1209, 2406, 2248};
    public int id;
    public Glyph[] glyphs;
    public int size;
    public Codec codec;
    public int flags;
    int state;
    public Layout layout;
    public Style style;
    /**
     * Ten per-slot flags: the constructor leaves slots 0 to 4 at 0 and sets slots 5 to 9 to 1.
     */
    int[] slotFlags;
    public byte secondaryColor;
    public byte shadow;
    public byte outline;
    long timestamp;
    /**
     * Particle list owned by this instance; other code reaches it through bitmapOf rather than
     * directly.
     */
    private Bitmap bitmap;
    public byte primaryColor;
    public byte alignment;
    public byte weight;
    public String name;
    public String label;

    public GlyphFont() {
        this.slotFlags = new int[10];
        this.slotFlags[5] = 1;
        this.slotFlags[6] = 1;
        this.slotFlags[7] = 1;
        this.slotFlags[8] = 1;
        this.slotFlags[9] = 1;
        this.state = 0;
        this.bitmap = new Bitmap(Buffer.allocate());
    }

    /**
     * Scans the list in order and returns the first element whose id matches, so with duplicate
     * ids the lowest index wins. A null list or no match gives null, and null elements are
     * skipped.
     */
    public static GlyphFont findById(final Bitmap list, final int id) {
        if (list != null) {
            for (int index = 0; index < Game.size(list); index++) {
                final GlyphFont candidate = (GlyphFont) Engine.elementAt(list, index);
                if (candidate != null) {
                    if (Access.idOf(candidate) == id) {
                        return candidate;
                    }
                }
            }
        }
        return null;
    }

    /**
     * The owner must be a GlyphFont, because the cast fails for anything else; the result is null
     * whenever Access.activeCount() is 0 or less.
     */
    public static Bitmap bitmapOf(final Object owner) {
        Bitmap result;
        if (Access.activeCount() > 0) {
            result = ((GlyphFont) owner).bitmap;
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Every decode call in buildCodec reads through here, so when Engine.guard() is positive those
     * calls receive null instead of the table.
     */
    public static short[] table() {
        short[] data;
        if (Engine.guard() <= 0) {
            data = GlyphFont.ENCODED;
        } else {
            data = null;
        }
        return data;
    }

    public final void setColors(final byte primary, final byte secondary) {
        this.primaryColor = primary;
        this.secondaryColor = secondary;
    }

    public final void drawParticles(final Canvas canvas, final int x, final int y) {
        // A new burst is added only on the tick that equals this object's phase and only when the
        // list is empty, so bursts never overlap.
        if (Game.tickOf(this) == Dice.phaseOf(this) && Game.size(bitmapOf(this)) == 0) {
            final int count = Dice.between(1, 5);
            for (int n = 0; n < count; n++) {
                final Particle particle = new Particle();
                particle.offsetX = Dice.between(5, 25);
                particle.offsetY = Dice.between(5, 25);
                // Delay grows with the particle's position in the burst: the first (n = 0) always
                // gets 0, and later ones get a random multiple of n.
                particle.delay = Dice.between(0, 8) * n;
                particle.age = 0;
                particle.frame = -1;
                Game.add(bitmapOf(this), particle);
            }
        }
        int last;
        // The index advances from last, not from index, so that after a removal sets last to index
        // - 1 the same slot is visited again.
        for (int index = 0; index < Game.size(bitmapOf(this)); index = last + 1) {
            final Particle particle = (Particle) Engine.elementAt(bitmapOf(this), index);
            last = index;
            if (particle != null) {
                // Age stops rising once it reaches the lifetime, so an expired particle stays
                // expired on later calls.
                if (TextUtil.ageOf(particle) < Engine.lifetime(particle)) {
                    particle.age = TextUtil.ageOf(particle) + 1;
                }
                last = index;
                if (TextUtil.ageOf(particle) >= Engine.lifetime(particle)) {
                    // For a non-negative Dice.next() this gives a frame from 0 to frameCount
                    // inclusive. For example, with 4 frames a value of 4 removes the particle and
                    // 0 to 3 draw it.
                    particle.frame = Dice.next() / 3 % (Game.frameCount(Engine.spriteSheet()) + 1);
                    if (Entries.frameOf(particle) >= Game.frameCount(Engine.spriteSheet())) {
                        // Finished particles are dropped; step back so the next one is not skipped
                        Access.removeAt(bitmapOf(this), index);
                        last = index - 1;
                    } else {
                        Buffer.drawSprite(Engine.spriteSheet(), Entries.frameOf(particle),
                                Buffer.xOf(particle) + x, Dice.yOf(particle) + y, Sprite.TRANS_NONE,
                                Graphics.HCENTER | Graphics.VCENTER, canvas);
                        last = index;
                    }
                }
            }
        }
    }

    public final void setAlignment(final byte value) {
        this.alignment = value;
        Engine.notifyChanged(this);
    }

    public final void setWeight(final byte value) {
        this.weight = value;
        Engine.notifyChanged(this);
    }

    public final void buildCodec() {
        this.codec = new Codec();
        // Opening text: a decoded prefix, the entry name and a decoded suffix, all appended to the
        // string from Buffer.allocate().
        String text = Buffer.asString(Access.append(new StringBuffer(Buffer.valueOf(Buffer.asString(
                Access.append(Access.append(new StringBuffer(Buffer.valueOf(Buffer.allocate())),
                        TextUtil.decode(table(), 0, 4, 2775)), Entries.nameOf(this))))),
                Buffer.decode(table(), 4, 3, 1781)));
        if (Entries.entries(this) != null) {
            String current = text;
            int level = 0;
            // Appends the entries one required level at a time until no level has any entry left
            while (true) {
                // First pass: finds out whether any entry whose key fails Entries.matches belongs
                // to the current level. If none does, the loop ends, so entries at any level after
                // the first empty one are not reached.
                int scan = 0;
                int found;
                while (true) {
                    if (scan >= Entries.entries(this).length) {
                        found = 0;
                        break;
                    }
                    if (!Entries.matches(Entries.key(Entries.entries(this)[scan]), Buffer.allocate())
                            && level == Access.requiredLevel(Entries.entries(this)[scan])) {
                        found = 1;
                        break;
                    }
                    scan++;
                }
                // current holds everything up to the previous level, so text is brought up to date
                // before a possible exit.
                text = current;
                if (found == 0) {
                    break;
                }
                String next;
                // Level 0 gets its own heading; later levels get a heading that includes the level
                // number through Game.appendInt.
                if (level == 0) {
                    next = Buffer.asString(Access.append(Access.append(Access.append(
                            new StringBuffer(Buffer.valueOf(current)), StringTable.decode(table(), 7, 8, 433)),
                            TextUtil.separator()), Dice.decode(table(), 15, 2, 1472)));
                } else {
                    next = Buffer.asString(Access.append(Game.appendInt(Access.append(Access.append(Access.append(
                            new StringBuffer(Buffer.valueOf(current)), Buffer.decode(table(), 17, 8, 2152)),
                            Engine.extension()), Game.decodeString(table(), 25, 4, 1849)), level),
                            Buffer.decode(table(), 29, 2, 513)));
                }
                // Second pass: appends every entry of this level, with a marker, to the heading
                // just built.
                int index = 0;
                while (true) {
                    if (index >= Entries.entries(this).length) {
                        current = next;
                        if (found != 0) {
                            level++;
                            current = next;
                        }
                        break;
                    }
                    final String key = Entries.key(Entries.entries(this)[index]);
                    if (!Entries.matches(key, Buffer.allocate())
                            && level == Access.requiredLevel(Entries.entries(this)[index])) {
                        final String fallback = TextUtil.decode(table(), 31, 1, 508);
                        String marker;
                        // Marker choice: one marker when the current level is 0; the fallback for
                        // entries with required level 0; a mode-0 marker otherwise; and in other
                        // modes a distinct marker only when the current level is below the entry's
                        // requirement.
                        if (Game.currentLevel(this) == 0) {
                            marker = Buffer.decode(table(), 32, 1, 2806);
                        } else {
                            marker = fallback;
                            if (Access.requiredLevel(Entries.entries(this)[index]) != 0) {
                                if (Game.modeOf(this) == 0) {
                                    marker = Game.decodeString(table(), 38, 1, 2388);
                                } else {
                                    marker = fallback;
                                    if (Game.currentLevel(this) < Access.requiredLevel(Entries.entries(this)[index])) {
                                        marker = Dice.decode(table(), 39, 1, 2298);
                                    }
                                }
                            }
                        }
                        next = Buffer.asString(Access.append(Access.append(Access.append(Access.append(
                                new StringBuffer(Buffer.valueOf(next)), Buffer.decode(table(), 33, 2, 2850)), marker),
                                TextUtil.decode(table(), 35, 3, 1221)), key));
                    }
                    index++;
                }
            }
        }
        // Layout and sizing are applied to the codec returned by Access.codecOf, using the final
        // text.
        final Codec built = Access.codecOf(this);
        built.style = TextUtil.defaultStyle();
        built.color = TextUtil.defaultColor();
        // Wraps the text 8 pixels narrower than the codec's width.
        built.layout = Dice.layoutText(Entries.defaultFont(), text, Entries.width(built) - 8);
        built.maxWidth = 10000000;
        built.cache = null;
        // Twelve pixels per laid-out row, so 5 rows give a total height of 60.
        built.totalHeight = Access.rows(built).length * 12;
        built.palette = Entries.defaultPalette();
        built.padding = 10;
        // Starts at height minus margin (100 - 120 gives -20) and is set back to 0 whenever
        // Engine.scrollOffset reports a negative value.
        built.scroll = Entries.height(built) - Dice.margin();
        if (Engine.scrollOffset(built) < 0) {
            built.scroll = 0;
        }
    }
}
