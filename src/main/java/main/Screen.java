/*
 * A single shared canvas built on BaseHandler: press and drag store the point and set pointerDown,
 * release stores it and clears pointerDown, each update adds one to frames, and paint fills the
 * whole area black. The tests show points arriving already divided by Layout.sizeClass, the value
 * getScale returns.
 */
package main;

import javax.microedition.lcdui.Graphics;

import unnamed.BaseHandler;
import unnamed.Layout;

/**
 * The game canvas: keeps the last pointer position and counts the frames of its loop.
 */
public final class Screen extends BaseHandler {
    private static Screen current;
    public int pointerX;
    public int pointerY;
    public boolean pointerDown;
    public int frames;

    /**
     * Synchronized so that two first callers cannot each make their own Screen.
     */
    public static synchronized Screen getCurrent() {
        if (current == null) {
            current = new Screen();
        }
        return current;
    }

    public static int getScale() {
        return Layout.sizeClass;
    }

    public static int getState() {
        return 1;
    }

    protected void onPress(int x, int y) {
        pointerX = x;
        pointerY = y;
        pointerDown = true;
    }

    protected void onDrag(int x, int y) {
        onPress(x, y);
    }

    protected void onRelease(int x, int y) {
        pointerX = x;
        pointerY = y;
        pointerDown = false;
    }

    protected void update() {
        frames++;
    }

    protected void paint(Graphics g) {
        g.setColor(0x000000);
        g.fillRect(0, 0, getWidth(), getHeight());
    }
}
