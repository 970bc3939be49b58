/*
 * Starts by calling GameMidlet.initStrings and reports level 1.
 */
package main;

public final class Setup {
    public static void begin() {
        GameMidlet.initStrings();
    }

    public static int level() {
        return 1;
    }
}
