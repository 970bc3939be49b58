/*
 * One static method that always returns -1.
 */
package unnamed;

public final class Settings {
    public static int get() {
        return -1;
    }
}
