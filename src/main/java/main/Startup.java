/*
 * Supplies a default frame time and stores a frame time into Clock.
 */
package main;

public final class Startup {
    /** Milliseconds a frame. */
    public static int defaults() {
        return 50;
    }

    public static void apply(int frameTime) {
        Clock.frameTime = frameTime;
    }
}
