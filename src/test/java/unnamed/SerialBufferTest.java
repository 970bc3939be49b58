/*
 * Round-trips data written through one SerialBuffer's DataOutputStream into a second SerialBuffer
 * built on the resulting bytes, and checks that TimeFormat.readBytes reads a four-byte length
 * followed by that many bytes, giving null when fewer bytes remain.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import org.junit.Test;

public class SerialBufferTest {

    @Test
    public void writtenBytesReadBackThroughASecondBuffer() throws Exception {
        SerialBuffer out = new SerialBuffer((byte) 7);
        DataOutputStream data = out.getDataOutput();
        data.writeInt(1234);
        data.writeUTF("hi");
        data.writeInt(3);
        data.write(new byte[] {4, 5, 6});
        byte[] bytes = out.toByteArray();
        // writeUTF of "hi" takes a two-byte length plus two bytes, so the total is 4 + 4 + 4 + 3 =
        // 15.
        assertEquals(4 + 4 + 4 + 3, bytes.length);

        SerialBuffer in = new SerialBuffer((byte) 7, bytes);
        assertEquals(15, in.available());
        assertEquals(1234, in.getDataInput().readInt());
        assertEquals("hi", in.getDataInput().readUTF());
        // The int and the UTF string use 8 of the 15 bytes, leaving the length 3 and its three
        // bytes.
        assertEquals(7, in.available());
        assertArrayEquals(new byte[] {4, 5, 6}, TimeFormat.readBytes(in));
        assertEquals(0, in.available());
    }

    @Test
    public void readBytesGivesNullWhenTheStreamIsShorterThanItsLength() {
        // The length prefix says 5, but only 2 bytes follow.
        byte[] bytes = {0, 0, 0, 5, 1, 2};
        assertNull(TimeFormat.readBytes(new DataInputStream(new ByteArrayInputStream(bytes))));
        assertArrayEquals(new byte[] {1, 2},
                TimeFormat.readBytes(new DataInputStream(new ByteArrayInputStream(new byte[] {0, 0, 0, 2, 1, 2}))));
    }
}
