/*
 * Holds two public mutable integer fields, with no methods or constructor logic.
 */
package unnamed;

public final class FrameBuffer
{
	public int bufferByteF;
	public int frameCount;


}
