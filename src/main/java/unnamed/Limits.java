/*
 * One static method that always returns 0 remaining.
 */
package unnamed;

public final class Limits {
    public static int remaining() {
        return 0;
    }
}
