/*
 * Seeds Dice's shared Random, starts a thread running the current Screen, and prints exceptions.
 */
package unnamed;

import main.Screen;

public final class Util {
    public static void init(int seed) {
        // Equal seeds give Dice equal sequences.
        Dice.random.setSeed(seed);
    }

    public static void start() {
        new Thread(Screen.getCurrent()).start();
    }

    public static int getFlag() {
        return -1;
    }

    public static void handleException(Exception e) {
        e.printStackTrace();
    }
}
