/*
 * Checks GlyphFont in the running emulator: how buildCodec lays out glyphs by level, when
 * drawParticles spawns a burst, how a particle's delay, age and frame advance until it is removed,
 * and how findById treats nulls.
 */
package unnamed;

import static main.Emulator.hidden;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.Test;

import main.Emulator;
import main.Screen;

public class GlyphFontTest {
    private Canvas canvas;

    @Before
    public void start() throws Exception {
        Emulator.start();
        // A 64x64 mutable image gives the particle tests an offscreen surface to draw on.
        canvas = new Canvas(Image.createImage(64, 64).getGraphics());
    }

    private static Glyph glyph(String key, int level) {
        Glyph glyph = new Glyph();
        glyph.key = key;
        glyph.level = level;
        return glyph;
    }

    @Test
    public void buildCodecLaysOutTheGlyphsInLevelOrder() {
        GlyphFont font = new GlyphFont();
        font.name = "Runes";
        // Levels 1, 0, 0, 2, 0, with one empty key that the expected text leaves out.
        font.glyphs = new Glyph[] {glyph("a", 1), glyph("b", 0), glyph("", 0), glyph("c", 2), glyph("d", 0)};
        font.buildCodec();

        String entry = hidden(6);
        // Level 0's heading and entries come first, b then d in input order, then a numbered
        // section for level 1 and one for level 2, with six characters before each key.
        String text = hidden(4) + "Runes" + hidden(3)
                + hidden(10) + entry + "b" + entry + "d"
                + hidden(12) + "1" + hidden(2) + entry + "a"
                + hidden(12) + "2" + hidden(2) + entry + "c";
        Codec codec = font.codec;
        assertEquals(1, codec.layout.length);
        assertEquals(text, codec.layout[0]);
        assertEquals(12, codec.totalHeight);
        assertEquals(Screen.getCurrent().getHeight() - 20, codec.scroll);

        font.setWeight((byte) 1);
        // Changing the weight is expected to build a new Codec with identical text.
        assertNotSame(codec, font.codec);
        assertEquals(text, font.codec.layout[0]);
    }

    @Test
    public void drawParticlesSpawnsABurstOnlyWhenNoneIsLeft() {
        GlyphFont font = new GlyphFont();
        Bitmap particles = GlyphFont.bitmapOf(font);
        font.flags = 1;
        font.drawParticles(canvas, 0, 0);
        assertEquals(0, particles.size());

        font.flags = 0;
        // Up to 100 calls are allowed, so the test holds whichever call first spawns the burst.
        for (int i = 0; i < 100 && particles.isEmpty(); i++) {
            font.drawParticles(canvas, 0, 0);
        }
        int burst = particles.size();
        assertTrue(burst >= 1 && burst <= 4);
        // A non-empty list blocks a new burst, so one more call can only keep or remove particles.
        font.drawParticles(canvas, 0, 0);
        assertTrue(particles.size() <= burst);
    }

    @Test
    public void aParticleWaitsOutItsDelayThenIsDrawnUntilItsFrameIsFrameCount() {
        GlyphFont font = new GlyphFont();
        // flags 1 stops bursts, so the list holds just this particle.
        font.flags = 1;
        Particle particle = new Particle();
        particle.delay = 5;
        particle.frame = -1;
        GlyphFont.bitmapOf(font).addElement(particle);
        for (int i = 0; i < 3; i++) {
            font.drawParticles(canvas, 0, 0);
        }
        // Three calls raise age to 3 while frame stays -1; two more reach the delay of 5.
        assertEquals(3, particle.age);
        assertEquals(-1, particle.frame);

        font.drawParticles(canvas, 0, 0);
        font.drawParticles(canvas, 0, 0);
        assertEquals(5, particle.age);
        for (int i = 0; i < 200 && !GlyphFont.bitmapOf(font).isEmpty(); i++) {
            font.drawParticles(canvas, 0, 0);
            // The end frame 4 is the count of 8x8 frames stacked in the particle sheet that
            // ResourceManager.load reads.
            assertTrue(particle.frame >= 0 && particle.frame <= 4);
        }
        assertTrue(GlyphFont.bitmapOf(font).isEmpty());
        assertEquals(4, particle.frame);
    }

    @Test
    public void findByIdSkipsNullsAndGivesNullForNoMatch() {
        GlyphFont first = new GlyphFont();
        first.id = 1;
        GlyphFont second = new GlyphFont();
        second.id = 2;
        Bitmap list = new Bitmap("");
        list.addElement(first);
        list.addElement(null);
        list.addElement(second);
        // The null between the two fonts is passed over, and both no match and a null list give
        // null.
        assertSame(second, GlyphFont.findById(list, 2));
        assertNull(GlyphFont.findById(list, 3));
        assertNull(GlyphFont.findById(null, 1));
    }
}
