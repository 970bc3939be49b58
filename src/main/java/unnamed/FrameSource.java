/*
 * Exposes frame and font metrics as ints, plus a readiness check and reset.
 */
package unnamed;

public interface FrameSource {
    int frameCount();
    int defaultLevel();
    int lineHeight();
    int charWidths();
    boolean isReady();
    void reset();
}
