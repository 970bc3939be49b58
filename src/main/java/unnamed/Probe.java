/*
 * Returns depth 0, System.out as the output stream, and a buffer's current text.
 */
package unnamed;

import java.io.PrintStream;

public final class Probe {
    public static int depth() {
        return 0;
    }

    public static PrintStream frame() {
        return System.out;
    }

    public static String format(StringBuffer buffer) {
        return buffer.toString();
    }
}
