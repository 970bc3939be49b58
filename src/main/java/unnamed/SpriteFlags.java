/*
 * Groups thirteen public int fields that start at zero, with no methods; callers read and write
 * them directly.
 */
package unnamed;

public final class SpriteFlags
{
	public int bufferByteF;
	public int bufferByteH;
	public int backgroundImage;
	public int rightOut;
	public int cache;
	public int charWidths;
	public int cursorImage2;
	public int defaultLevel;
	public int enabled;
	public int fontImage2;
	public int iconImage;
	public int frameCount;
	public int mode;
}
