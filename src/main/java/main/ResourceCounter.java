/*
 * Gives the number of keys held in a Hashtable.
 */
package main;

import java.util.Hashtable;

public final class ResourceCounter {
    public static int sizeOf(Hashtable table) {
        return table.size();
    }
}
