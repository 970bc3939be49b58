/*
 * Holds sizeClass, the scale Screen.getScale returns; the tests restore it to 1.
 */
package unnamed;

public final class Layout {
    public static int sizeClass;
}
