/*
 * Measures milliseconds since init and holds the frame time that Startup.apply sets.
 */
package main;

public final class Clock {
    private static long start;
    static int frameTime;

    public static void init() {
        start = System.currentTimeMillis();
    }

    /**
     * Before init runs, start is 0, so this gives the raw system time.
     */
    public static long now() {
        return System.currentTimeMillis() - start;
    }

    public static int getFrameTime() {
        return frameTime;
    }
}
