/*
 * Reports a constant count of 1 and how many bytes a stream can give without blocking, or 0 if
 * asking fails.
 */
package main;

import java.io.DataInputStream;
import java.io.IOException;

public final class Records {
    public static int count() {
        return 1;
    }

    public static int countOf(DataInputStream in) {
        try {
            return in.available();
        } catch (IOException e) {
            return 0;
        }
    }
}
