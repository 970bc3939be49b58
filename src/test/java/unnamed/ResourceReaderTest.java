/*
 * Captures standard output while filling a ResourceReader named sprites: 1001 puts print nothing,
 * the next put prints one line of hidden(49), the name and a line separator, and its value still
 * reads back.
 */
package unnamed;

import static main.Emulator.hidden;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class ResourceReaderTest {

    @Test
    public void oneReportLineOnceTheTableHoldsMoreThanAThousand() {
        ResourceReader table = new ResourceReader("sprites");
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed, true));
        try {
            for (int i = 0; i < 1001; i++) {
                table.put(Integer.valueOf(i), "x");
            }
            assertEquals("", printed.toString());
            table.put("last", "y");
        } finally {
            // Restored in finally so a failed assertion cannot leave later tests printing into the
            // capture buffer.
            System.setOut(out);
        }
        assertEquals(hidden(49) + "sprites" + System.getProperty("line.separator"), printed.toString());
        assertEquals("y", table.get("last"));
    }
}
