/*
 * Static helpers that report level 0, append text to a buffer and print a line to a given stream.
 */
package main;

import java.io.PrintStream;

public final class ErrorLog {
    public static int level() {
        return 0;
    }

    public static StringBuffer wrap(StringBuffer buffer, String text) {
        return buffer.append(text);
    }

    public static void report(PrintStream out, String line) {
        out.println(line);
    }
}
