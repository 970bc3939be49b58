/*
 * One static method that always returns 1.
 */
package unnamed;

public final class State {
    public static int get() {
        return 1;
    }
}
