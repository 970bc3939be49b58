/*
 * Static string helpers, a Particle x-offset reader, decoding through StringCodec, and drawing one
 * square frame of a sprite sheet onto a Canvas's Graphics.
 */
package unnamed;

public final class Buffer {
    public static String allocate() {
        return "";
    }

    public static String asString(StringBuffer buffer) {
        return buffer.toString();
    }

    public static String valueOf(String text) {
        return String.valueOf(text);
    }

    public static int xOf(Particle particle) {
        return particle.offsetX;
    }

    /** Draws frame number frame of the sheet, the square at y = frame * width. */
    public static void drawSprite(SpriteImage sheet, int frame, int x, int y, int transform, int anchor, Canvas canvas) {
        // The sheet's width is the side of each frame, so frame 2 of an 8-wide sheet starts at y =
        // 16.
        int size = sheet.image.getWidth();
        canvas.g.drawRegion(sheet.image, 0, frame * size, size, size, transform, x, y, anchor);
    }

    public static String decode(short[] table, int start, int count, int key) {
        return StringCodec.decode(table, start, count, key);
    }
}
