/*
 * Singleton with a fixed number of SpriteImage slots; init must run first, or getInstance gives
 * null and load throws NullPointerException.
 */
package unnamed;

import java.io.IOException;

import javax.microedition.lcdui.Image;

public final class ResourceManager {
    private static ResourceManager instance;
    public SpriteImage[] images;
    public ResourceReader shared;

    private ResourceManager(int slots) {
        images = new SpriteImage[slots];
    }

    public static void init(int slots) {
        // Each call replaces the instance, so images loaded earlier are dropped.
        instance = new ResourceManager(slots);
    }

    public static ResourceManager getInstance() {
        return instance;
    }

    /** Loads the particle sheet, four 8x8 frames stacked downwards, into slot 0. */
    public static void load() {
        try {
            instance.images[0] = new SpriteImage(Image.createImage("/particle.png"), (byte) 0);
        } catch (IOException e) {
            // The error is only printed, and slot 0 stays null.
            ErrorHandler.handle(e);
        }
    }
}
