/*
 * Checks that isModeTwo and isModeThree follow the public mode field: each is true only for its
 * own value, 2 or 3, and mode 0 sets neither.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SpriteDataTest {

    @Test
    public void modeFollowsTheTypeByte() {
        SpriteData data = new SpriteData();
        data.mode = 2;
        assertTrue(data.isModeTwo());
        assertFalse(data.isModeThree());
        data.mode = 3;
        assertFalse(data.isModeTwo());
        assertTrue(data.isModeThree());
        data.mode = 0;
        assertFalse(data.isModeTwo() || data.isModeThree());
    }
}
