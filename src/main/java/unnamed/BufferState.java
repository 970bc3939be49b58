package unnamed;

/**
 * Equality and hash code are based on instance identity.
 */
public final class BufferState {
	/**
	 * Every field starts at zero; nothing here assigns them.
	 */
	public int defaultLevel;
	public int cache;
	public int frameCount;
	public int bufferByteH;
	public int bufferByteF;
}
