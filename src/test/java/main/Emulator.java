package main;

import javax.microedition.lcdui.Display;

import org.microemu.app.Headless;

/**
 * Starts GameMidlet once per test JVM in MicroEmulator, the way the README's start command does,
 * and waits until its frame loop runs and its Screen is current.
 */
public final class Emulator {
    public static synchronized Screen start() throws InterruptedException {
        if (GameMidlet.instance == null) {
            System.setProperty("java.awt.headless", "true");
            Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "main.GameMidlet"});
        }
        // Display.getDisplay is only asked once the loop runs: the Launcher thread has made the
        // MIDlet's Display by then, and a second caller racing it would make another.
        for (int wait = 0; wait < 500; wait++) {
            if (Screen.getCurrent().frames > 0 && Display.getDisplay(GameMidlet.instance).getCurrent() != null) {
                return Screen.getCurrent();
            }
            Thread.sleep(20);
        }
        throw new AssertionError("the MIDlet's frame loop did not start");
    }

    /** A text of count '?' characters, the shape every hidden text has. */
    public static String hidden(int count) {
        return new String(new char[count]).replace('\0', '?');
    }
}
