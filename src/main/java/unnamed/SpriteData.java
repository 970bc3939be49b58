/*
 * Holds public sprite fields plus two predicates that pass this object to SpriteModes.modeOf and
 * compare the returned mode.
 */
package unnamed;

import main.SpriteModes;

public final class SpriteData
{
	public byte mode;
	public int bufferByteH;
	public int cache;
	public SpriteColorRecord[] frameCount;
	public int defaultLevel;
	public int enabled;
	public String charWidths;
	public String label;
	public String[] glyphIndexes;

	/**
	 * True only when modeOf returns exactly 2; any other value gives false.
	 */
	public final boolean isModeTwo()
	{
		boolean z;
		if(SpriteModes.modeOf(this) == 2)
		{
			z = true;
		}
		else
		{
			z = false;
		}

		return z;
	}

	/**
	 * Same as isModeTwo but matches mode 3.
	 */
	public final boolean isModeThree()
	{
		boolean z;
		if(SpriteModes.modeOf(this) == 3)
		{
			z = true;
		}
		else
		{
			z = false;
		}

		return z;
	}

}
