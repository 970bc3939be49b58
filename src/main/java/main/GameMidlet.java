/*
 * MIDlet entry point that prepares the engine and resources when the class loads, then performs a
 * one-time startup on the first effective startApp call. Startup starts a Launcher thread, gives
 * ResourceManager and Config the engine's shared object, loads resources, creates a GameContext
 * and applies default startup settings. Shutdown stops handlers, releases the lifecycle and asks
 * the platform to destroy the MIDlet.
 */
package main;

import javax.microedition.midlet.MIDlet;

import unnamed.BaseHandler;
import unnamed.GameContext;
import unnamed.ResourceManager;
import unnamed.StringCodec;

public class GameMidlet extends MIDlet {
    // Encoded text, decoded in initStrings()
    private static final short[] encodedText = {939, 939, 936, 948, 936, 939, 937, 948, 931, 942, 948, 936, 937};
    public static GameMidlet instance;
    public static int buildCode;
    public static String appName;
    public static boolean paused;
    public static String title;
    public static int delayMillis;
    private static boolean started;

    static {
        ResourceManager.init(95);
        Engine.init();
    }

    public GameMidlet() {
        // Kept in a static field so static code can reach the running MIDlet.
        instance = this;
    }

    public static void initStrings() {
        appName = StringCodec.decode(getEncodedText(),
                0, 13, 922);
        delayMillis = 14445;
    }

    public static short[] getEncodedText() {
        // The array is handed out only while Config.state() is negative; otherwise callers receive
        // null.
        if (Config.state() < 0) {
            return encodedText;
        }
        return null;
    }

    public static void destroyMidlet(Object midlet) {
        // The cast requires a MIDlet argument; destruction is requested only for a positive
        // status.
        if (Lifecycle.status() > 0) {
            ((MIDlet) midlet).notifyDestroyed();
        }
    }

    public static boolean isStarted() {
        // A negative status reports not started whatever the flag holds, so startApp would rerun
        // setup.
        if (Lifecycle.status() >= 0) {
            return started;
        }
        return false;
    }

    @Override
    protected void pauseApp() {
    }

    @Override
    protected void destroyApp(boolean unconditional) {
    }

    @Override
    public void startApp() {
        if (!isStarted()) {
            Engine.startThread(new Thread(new Launcher()));
            ResourceManager.getInstance().shared = Engine.getShared();
            Config.getInstance().shared = Engine.getShared();
            Config.getInstance().active = false;
            ResourceManager.load();
            Launcher.context = new GameContext();
            Startup.apply(Startup.defaults());
            // Set last, so an exception in an earlier step leaves the flag false and the next
            // startApp retries.
            started = true;
        }
    }

    public final void shutdown() {
        BaseHandler.running = false;
        Lifecycle.release();
        destroyMidlet(this);
    }
}
