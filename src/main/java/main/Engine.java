/*
 * Static hub that creates and hands out the shared ResourceReader, wraps thread start, sleep and
 * yield, and reads BaseHandler's running flag. It also forwards to fields and methods of Bitmap,
 * Particle, Codec, GlyphFont and the ResourceManager singleton. init must run before getShared
 * returns a reader; until then it gives null.
 */
package main;

import unnamed.BaseHandler;
import unnamed.Bitmap;
import unnamed.Codec;
import unnamed.GlyphFont;
import unnamed.Particle;
import unnamed.ResourceManager;
import unnamed.ResourceReader;
import unnamed.SpriteImage;

public final class Engine {
    private static ResourceReader shared;
    private static int imagesCreated;

    public static void init() {
        shared = new ResourceReader("shared");
    }

    public static ResourceReader getShared() {
        return shared;
    }

    public static void startThread(Thread thread) {
        thread.start();
    }

    public static void sleep(long millis) throws InterruptedException {
        Thread.sleep(millis);
    }

    public static boolean isRunning() {
        return BaseHandler.running;
    }

    public static void afterFrame() {
        Thread.yield();
    }

    public static Object elementAt(Bitmap list, int index) {
        return list.elementAt(index);
    }

    public static int lifetime(Particle particle) {
        return particle.delay;
    }

    /**
     * Needs ResourceManager.init to have run, or getInstance is null and this throws
     * NullPointerException; slot 0 stays null until ResourceManager.load fills it.
     */
    public static SpriteImage spriteSheet() {
        return ResourceManager.getInstance().images[0];
    }

    public static void notifyChanged(GlyphFont font) {
        font.buildCodec();
    }

    public static int guard() {
        return 0;
    }

    public static String extension() {
        return "";
    }

    public static int scrollOffset(Codec codec) {
        return codec.scroll;
    }

    public static void onImageCreated() {
        imagesCreated++;
    }
}
