/*
 * Exercises ByteBlock's record stores in the emulator's in-memory record system: whole-record,
 * byte and string round trips, overwrites, misses and deleting stores.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.rms.RecordStore;

import org.junit.Before;
import org.junit.Test;

import main.Emulator;
import main.StringArrayUtil;

public class ByteBlockTest {

    @Before
    public void start() throws Exception {
        // Each test needs the emulated MIDlet running before it opens record stores.
        Emulator.start();
    }

    @Test
    public void recordsRoundTripAndAnOverwriteKeepsOneRecord() throws Exception {
        ByteBlock.writeRecord("save", new byte[] {1, 2, 3});
        assertArrayEquals(new byte[] {1, 2, 3}, ByteBlock.readRecord("save"));
        ByteBlock.writeRecord("save", new byte[] {9});
        assertArrayEquals(new byte[] {9}, ByteBlock.readRecord("save"));
        // Store names are expected to be the given name behind a two-character prefix, and the
        // overwrite must leave one record rather than add a second.
        RecordStore store = RecordStore.openRecordStore(Emulator.hidden(2) + "save", false);
        assertEquals(1, store.getNumRecords());
        store.closeRecordStore();
        assertNull(ByteBlock.readRecord("never written"));
    }

    @Test
    public void bytesAndStringsRoundTrip() {
        ByteBlock.writeByte("level", 300);
        // Only the low eight bits are kept and read back signed: 300 - 256 = 44, and 0xFF reads as
        // -1, the same value a never-written name gives.
        assertEquals(44, ByteBlock.firstByte("level"));
        ByteBlock.writeByte("flag", 0xFF);
        assertEquals(-1, ByteBlock.firstByte("flag"));
        assertEquals(-1, ByteBlock.firstByte("no byte"));
        ByteBlock.writeString("player", "Ann Lee");
        assertEquals("Ann Lee", ByteBlock.readString("player"));
        assertNull(ByteBlock.readString("no string"));
    }

    @Test
    public void removeStoreAndDeleteAllDeleteStores() {
        ByteBlock.writeByte("one", 1);
        ByteBlock.writeByte("two", 2);
        // removeStore takes the full prefixed store name, unlike the write and read methods.
        ByteBlock.removeStore(Emulator.hidden(2) + "one");
        assertEquals(-1, ByteBlock.firstByte("one"));
        assertEquals(2, ByteBlock.firstByte("two"));
        assertFalse(StringArrayUtil.contains(ByteBlock.listStores(), Emulator.hidden(2) + "one"));
        ByteBlock.deleteAll();
        assertEquals(-1, ByteBlock.firstByte("two"));
        // Either null or an empty array is accepted when no store is left.
        assertTrue(ByteBlock.listStores() == null || ByteBlock.listStores().length == 0);
    }
}
