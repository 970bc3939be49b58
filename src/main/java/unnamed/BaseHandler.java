/*
 * Runs a full-screen MIDP canvas that drives a fixed-rate game loop and passes pointer input to
 * subclasses. Pointer coordinates are divided by Screen.getScale() and then dispatched through
 * static helpers, each of which only forwards the call when a state value passes its check. run()
 * pauses briefly and sets running. Each frame it then updates, repaints, services repaints, calls
 * Engine.afterFrame and sleeps out the rest of Clock.getFrameTime().
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import main.Clock;
import main.Engine;
import main.GameMidlet;
import main.Screen;
import main.Setup;

public abstract class BaseHandler extends Canvas implements Runnable {

public static boolean running;

static
{
	Util.init(74);
	Clock.init();
}

public static void initialize()
{
	
}

/**
 * Shows Screen.getCurrent() on the midlet's display, then calls Setup.begin and Util.start in that
 * order.
 */
public static void init(GameMidlet midlet)
{
	setCurrent(getDisplay(midlet), Screen.getCurrent());
	Setup.begin();
	Util.start();
}

public static void drag(Object handler, int x, int y)
{
	if (Setup.level() >= 0) ((BaseHandler)handler).onDrag(x, y);
}

public static void press(Object handler, int x, int y)
{
	if (Screen.getState() > 0) ((BaseHandler)handler).onPress(x, y);
}

public static void release(Object handler, int x, int y)
{
	if (State.get() > 0) ((BaseHandler)handler).onRelease(x, y);
}

public static void setCurrent(Object display, Object displayable)
{
	if (Settings.get() < 0) ((Display)display).setCurrent((Displayable)displayable);
}

public static void repaint(Object canvas)
{
	if (Screen.getState() > 0) ((Canvas)canvas).repaint();
}

/**
 * Returns null when Screen.getState() is negative, so callers get no display in that state.
 */
public static Display getDisplay(Object midlet)
{
	Display display;
	if (Screen.getState() >= 0)
	{
		display = Display.getDisplay((MIDlet)midlet);
	}
	else
	{
		display = null;
	}
	return display;
}

public static void setFullScreen(Object canvas, boolean enabled)
{
	if (Settings.get() <= 0) ((Canvas)canvas).setFullScreenMode(enabled);
}

public static void serviceRepaints(Object canvas)
{
	if (Setup.level() > 0) ((Canvas)canvas).serviceRepaints();
}
	
/**
 * Calls update only while Util.getFlag() is negative.
 */
public static void tick(Object handler)
{
	if (Util.getFlag() < 0) ((BaseHandler)handler).update();
}

/**
 * Full-screen mode is requested before the size is read, so the area is measured on the canvas in
 * that mode.
 */
public BaseHandler()
{
	setFullScreen(this, true);
	int width = super.getWidth();
	int height = super.getHeight();
	int area = width * height;
	Layout.sizeClass = (area >= 2073600 ? 1 : (area >= 691200 ? 1 : (area > 153600 ? 1 : 1)));
}

protected abstract void onDrag(int x, int y);
protected abstract void onPress(int x, int y);
protected abstract void onRelease(int x, int y);
protected abstract void update();

/**
 * Integer division by the scale turns device pixels into logical units: with scale 2, a drag at
 * (101, 50) becomes (50, 25).
 */
protected final void pointerDragged(int x, int y)
{
	drag(this, x / Screen.getScale(), y / Screen.getScale());
}

protected final void pointerPressed(int x, int y)
{
	press(this, x / Screen.getScale(), y / Screen.getScale());
}

protected final void pointerReleased(int x, int y)
{
	release(this, x / Screen.getScale(), y / Screen.getScale());
}

@Override
public void run()
{
	try
	{
		Engine.sleep(100L);
	}
	catch (Exception e)
	{
	
	}
	// Any exception from the startup sleep is ignored, so running is always set before the loop
	// starts.
	running = true;
	
	while (Engine.isRunning())
	{
		long frameStart = Clock.now();
		tick(this);
		repaint(this);
		serviceRepaints(this);
		Engine.afterFrame();
		long elapsed = Clock.now() - frameStart;
		try
		{
			// With a frame time of 50 and elapsed 20, it sleeps 30 and sleeps again if less than
			// 30 passed. A frame that overran only sleeps 1 before the next frame.
			if (elapsed < Clock.getFrameTime())
			{
				// sleep out the rest of the frame, repeating if woken early
				long waitStart;
				do
				{
					waitStart = Clock.now();
					Engine.sleep(Clock.getFrameTime() - elapsed);
				}
				while (Clock.now() - waitStart < Clock.getFrameTime() - elapsed);
				continue;
			}
			Engine.sleep(1L);
		}
		catch (Exception e)
		{
			// Exceptions from sleeping go to Util.handleException, and the loop keeps running.
			Util.handleException(e);
		}
		
	}
}

/**
 * Rounds up so a partly covered cell still counts: width 241 at scale 2 gives 120 + 1 = 121
 * columns.
 */
public final int getColumns()
{
	int width = super.getWidth();
	return (width / Screen.getScale() + (width % Screen.getScale() == 0 ? 0 : 1));
}

public final int getRows()
{
	int height = super.getHeight();
	return (height / Screen.getScale() + (height % Screen.getScale() == 0 ? 0 : 1));
}

@Override
public int getHeight()
{
	return super.getHeight();
}

@Override
public int getWidth()
{
	return super.getWidth();
}

}
