/*
 * Closes data input and output streams, passing any IOException from close on to the caller.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class StreamCloser {
    public static void closeInput(DataInputStream in) throws IOException {
        in.close();
    }

    public static void closeOutput(DataOutputStream out) throws IOException {
        out.close();
    }
}
