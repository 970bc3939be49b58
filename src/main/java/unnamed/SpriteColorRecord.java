/*
 * Mutable record of public fields with no methods; entry and text start null.
 */
package unnamed;

public final class SpriteColorRecord {

    public int inputAccepted;
    public long lastTime;
    public RecordEntry entry;
    public int charWidths;
    public short baseline;
    public short cache;
    public long loaded;
    public int frameCount;
    public int rightOut;
    public int bufferByteH;
    /**
     * The explicit false matches Java's default for boolean fields.
     */
    public boolean mode = false;
    public String text;

}
