/*
 * Mutable frame counters in public fields; both constructors leave unset fields at zero.
 */
package unnamed;

public final class FrameState {

    public int frameCount;
    public int defaultLevel;
    public int cache;
    public int bufferByteF;
    public int bufferByteH;

    public FrameState() {
        this.frameCount = 0;
        this.bufferByteF = 0;
    }

    /**
     * Sets only frameCount and bufferByteF, with no range checks.
     */
    public FrameState(int frameCount, int bufferByteF) {
        this.frameCount = frameCount;
        this.bufferByteF = bufferByteF;
    }
}
