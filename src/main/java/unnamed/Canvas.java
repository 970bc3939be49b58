package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * The surface GlyphFont draws on.
 */
public final class Canvas {
    public Graphics g;

    public Canvas(Graphics g) {
        this.g = g;
    }
}
