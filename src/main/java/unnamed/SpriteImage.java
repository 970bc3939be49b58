package unnamed;

import javax.microedition.lcdui.Image;

import main.Engine;

public final class SpriteImage {

    public byte kind;

    public long backgroundImage = -1L;

    public Image image;

    public int bufferByteH = 0;

    public SpriteImage() {
        kind = 1;
        Engine.onImageCreated();
    }

    /**
     * Both constructors call Engine.onImageCreated once; kind is then overwritten by the given
     * kind, and backgroundImage becomes 0 instead of -1.
     */
    public SpriteImage(Image image, byte kind) {
        kind = 1;
        Engine.onImageCreated();
        this.image = image;
        backgroundImage = 0L;
        this.kind = kind;
    }
}
