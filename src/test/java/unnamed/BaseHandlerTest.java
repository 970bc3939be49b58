/*
 * Checks, in the one emulated MIDlet that the JVM shares, that starting shows the Screen full
 * screen and runs its loop, that a second startApp changes nothing, and that pointer events reach
 * the Screen scaled down by Layout.sizeClass.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Display;

import org.junit.Test;
import org.microemu.device.DeviceFactory;

import main.Emulator;
import main.GameMidlet;
import main.Launcher;
import main.Screen;

public class BaseHandlerTest {

    @Test
    public void startShowsTheScreenFullScreenAndRunsItsLoopOnce() throws Exception {
        Screen screen = Emulator.start();
        assertSame(screen, Display.getDisplay(GameMidlet.instance).getCurrent());
        assertTrue(DeviceFactory.getDevice().getDeviceDisplay().isFullScreenMode());
        // The first start is expected to leave delayMillis at 14445 and appName as a 13-character
        // text of the shape Emulator.hidden builds.
        assertEquals(14445, GameMidlet.delayMillis);
        assertEquals(Emulator.hidden(13), GameMidlet.appName);
        int frames = screen.frames;
        Thread.sleep(300);
        assertTrue(screen.frames > frames);

        GameContext context = Launcher.context;
        // delayMillis is zeroed so the checks below show whether a second startApp runs the start
        // again; it must keep 0 and the same Launcher.context.
        GameMidlet.delayMillis = 0;
        GameMidlet.instance.startApp();
        Thread.sleep(300);
        assertSame(context, Launcher.context);
        assertEquals(0, GameMidlet.delayMillis);
    }

    @Test
    public void pointerEventsReachTheScreenDividedByTheScale() throws Exception {
        Screen screen = Emulator.start();
        try {
            Layout.sizeClass = 2;
            screen.pointerPressed(10, 21);
            // Integer division by 2: 10 / 2 = 5 and 21 / 2 = 10.
            assertEquals(5, screen.pointerX);
            assertEquals(10, screen.pointerY);
            assertTrue(screen.pointerDown);
            screen.pointerDragged(30, 40);
            assertEquals(15, screen.pointerX);
            assertTrue(screen.pointerDown);
            screen.pointerReleased(7, 9);
            assertEquals(3, screen.pointerX);
            assertEquals(4, screen.pointerY);
            assertFalse(screen.pointerDown);

            // 176 x 220: a partial cell counts as a whole one
            assertEquals(88, screen.getColumns());
            // 176 / 3 = 58.67 rounds up to 59 columns, and 220 / 3 = 73.33 rounds up to 74 rows.
            Layout.sizeClass = 3;
            assertEquals(59, screen.getColumns());
            assertEquals(74, screen.getRows());
        } finally {
            // Restored because every test in the JVM shares this static.
            Layout.sizeClass = 1;
        }
    }
}
