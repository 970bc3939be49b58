package unnamed;

/**
 * Plain mutable holder whose public int fields all start at zero.
 */
public final class FrameState
{
	public int bufferByteF;
	public int bufferByteH;
	public int frameCount;

}
