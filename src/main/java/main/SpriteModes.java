/*
 * Reads the mode field of a SpriteData.
 */
package main;

import unnamed.SpriteData;

public final class SpriteModes {
    public static int modeOf(SpriteData data) {
        return data.mode;
    }
}
