/*
 * Plain data holder for font arrays and counts, with no methods; arrays start null.
 */
package unnamed;

public final class FontData {

    public short[] cursorImage;
    public short fontImage;
    public short[] charWidths;
    public short[] pixels;
    public short[][] defaultLevel;
    public short[][] frameCount;
    public int rightOut;
    public short glyphCount;
    public short[] glyphIndexes;

}
