package unnamed;

import javax.microedition.lcdui.Image;

import main.Engine;

public final class SpriteImage {

    public byte kind;

    public long backgroundImage = -1L;

    public Image depthLimit;

    public int bufferByteH = 0;

    public SpriteImage() {
        kind = 1;
        Engine.onImageCreated();
    }

    /**
     * Both constructors call Engine.onImageCreated once; kind is then overwritten by b, and
     * backgroundImage becomes 0 instead of -1.
     */
    public SpriteImage(Image depthLimit, byte b) {
        kind = 1;
        Engine.onImageCreated();
        this.depthLimit = depthLimit;
        backgroundImage = 0L;
        kind = b;
    }
}
