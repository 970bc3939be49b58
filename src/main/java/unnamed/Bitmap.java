/*
 * A Vector whose constructor takes a name that it does not keep.
 */
package unnamed;

import java.util.Vector;

public final class Bitmap extends Vector {
    public Bitmap(String name) {
    }
}
