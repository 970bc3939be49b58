/*
 * Linear search for an equal string, plus a constant flag of 0.
 */
package main;

public final class StringArrayUtil {
    public static boolean contains(String[] items, String item) {
        for (int i = 0; i < items.length; i++) {
            // A null item throws NullPointerException; null entries in items just don't match.
            if (item.equals(items[i])) {
                return true;
            }
        }
        return false;
    }

    public static int flag() {
        return 0;
    }
}
