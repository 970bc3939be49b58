/*
 * Keeps byte data and strings in RMS record stores and wraps the RecordStore calls this class
 * uses. Each wrapper runs its RecordStore call only when a flag() from another class passes a sign
 * test; otherwise it returns null or 0, or does nothing. writeRecord and readRecord keep one
 * payload as record 1 of a store named by a prefix decoded from the codes table followed by
 * StringCodec.toKey(name). Charset names and other text come from getCodes() passed to a decode
 * call.
 */
package unnamed;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;
import javax.microedition.rms.RecordStoreNotFoundException;

import main.BufferUtil;
import main.Conditions;
import main.RecordReader;
import main.StringArrayUtil;

/**
 * Utility class for reading/writing bytes and strings in record stores.
 */
public final class ByteBlock
{
    /**
     * Sized by the constructor's mode; it stays null after the no-argument constructor or a mode
     * outside 0 to 3.
     */
    public BlockEntry[] cache;

    /**
     * Shared table for the decode calls in this class; their first two numbers, read as start and
     * count, cover its 53 entries end to end, for example 0 and 5, then 5 and 5, then 10 and 9, up
     * to 46 and 7.
     */
    private static final short[] codes = { 0x642, 0x643, 0x651, 0x63a,
        0x62f, 0x8b6, 0x8b7, 0x8a5, 0x8ce, 0x8db, 0x62d,
        0x63f, 0x628, 0x63b, 0x67e, 0x62c, 0x633, 0x62d,
        0x67e, 0x714, 0x758, 0x751, 0x75a, 0x740, 0x709,
        0x714, 0x9c0, 0x9dc, 0xa78, 0xa64, 0x744, 0x747,
        0x749, 0x74c, 0x708, 0x75a, 0x745, 0x75b, 0x708,
        0x7e4, 0x7a8, 0x7a1, 0x7aa, 0x7b0, 0x7f9, 0x7e4,
        0x729, 0x726, 0x72a, 0x722, 0x767, 0x77a, 0x767,
    };

    public ByteBlock() { }

    /**
     * The modes exclude each other, so at most one branch runs: 0 gives 3 slots, 1 gives 17, 2
     * gives 14 and 3 gives 2.
     */
    public ByteBlock(final int mode) {
         if (mode == 0) {
             cache = new BlockEntry[3];
         }
         if (mode == 1) {
             cache = new BlockEntry[17];
         }
         if (mode == 2) {
             cache = new BlockEntry[14];
         }
         if (mode == 3) {
             cache = new BlockEntry[2];
         }
    }

    /**
     * The byte is sign-extended, so a stored 0xFF also comes back as -1, the same value used when
     * nothing is stored.
     */
    public static int firstByte(final String name) {
        byte[] data = RecordReader.readBytes(name);
        byte result;
        if (data == null) {
            result = -1;
        } else {
            result = data[0];
        }
        return result;
    }

    public static String readString(final String name) {
        byte[] data = RecordReader.readBytes(name);
        String result;
        if (data == null) {
            result = null;
        } else {
            try {
                // If decoding the charset name fails or the charset is not supported, the catch
                // below falls back to the platform default encoding.
                result = new String(data, StringCodec.decode(getCodes(), 0x0, 0x5, 0x617));
            } catch (Exception e) {
                result = new String(data);
            }
        }
        return result;
    }

    /**
     * When RecordWriter.flag() is positive, no store is opened and null is returned.
     */
    public static RecordStore openStore(final Object name, final boolean shouldCreate) throws RecordStoreException {
        RecordStore result = null;
        if (RecordWriter.flag() <= 0) {
            result = RecordStore.openRecordStore((String) name, shouldCreate);
        }
        return result;
    }

    public static void writeByte(final String name, final int value) {
        try {
            RecordWriter.write(name, new byte[] { (byte) value });
        } catch (Exception e) {}
    }

    public static void writeString(final String name, final String text) {
        try {
            // Encodes with a charset decoded from a different slice of the table than readString
            // uses; errors go to ErrorHandler instead of propagating.
            RecordWriter.write(name, StringCodec.toBytes(text, RecordWriter.decode(getCodes(), 0x5, 0x5, 0x8e3)));
        } catch (Exception e) {
            ErrorHandler.handle(e);
        }
    }

    public static void writeRecord(final String name, final byte[] data) {
        try {
            // The built message is discarded.
            TextUtil.append(BufferUtil.append(BufferUtil.append(new StringBuffer(StringCodec.decode(getCodes(), 0xa, 0x9, 0x65e)), name),
                                    RecordReader.decode(getCodes(), 0x13, 0x7, 0x734)), data.length);
            // Opened with create set, so the first write for a name makes its store.
            RecordStore store = openStore(TextUtil.concat(RecordWriter.decode(getCodes(), 0x1a, 0x2, 0x9b6), StringCodec.toKey(name)), true);
            try {
                // Only one record is kept: once any record exists, record 1 is overwritten; the
                // first write adds it, and RMS gives the first record of a new store ID 1.
                if (countRecords(store) > 0) {
                    setRecord(store, 1, data, 0, data.length);
                } else {
                    addRecord(store, data, 0, data.length);
                }
            } finally {
                // Runs even when setRecord or addRecord throws, so closeStore is reached on every
                // path after the open.
                closeStore(store);
            }
        } catch (Exception e) {
            // The callers, writeByte and writeString, decide what a failed write means.
            throw new RuntimeException(e.toString());
        }
    }

    public static byte[] readRecord(final String name) {
        byte[] result;
        try {
            // Opened without create, so a name never written makes openStore throw and the method
            // return null.
            RecordStore store = openStore(TextUtil.concat(ErrorHandler.decode(getCodes(), 0x1c, 0x2, 0xa0e), StringCodec.toKey(name)), false);
            byte[] record;
            try {
                record = getRecord(store, 1);
            } finally {
                // closeStore runs before the record is used, and also when getRecord throws.
                closeStore(store);
            }
            // The built message is discarded.
            TextUtil.append(BufferUtil.append(BufferUtil.append(new StringBuffer(ErrorHandler.decode(getCodes(), 0x1e, 0x9, 0x728)), name),
                                    ErrorHandler.decode(getCodes(), 0x27, 0x7, 0x7c4)), record.length);
            result = record;
        } catch (Exception e) {
            // Any failure, including a missing store or a record read that returned null, gives
            // null.
            result = null;
        }
        return result;
    }

    public static short[] getCodes() {
        short[] result;
        // When StringCodec.flag() is negative, the decoders receive null instead of the table.
        if (StringCodec.flag() >= 0) {
            result = codes;
        } else {
            result = null;
        }
        return result;
    }

    public static void setRecord(final Object store, final int recordId, final Object data, final int offset, final int numBytes) throws RecordStoreException {
        if (StringCodec.flag() >= 0) {
            ((RecordStore) store).setRecord(recordId, (byte[]) data, offset, numBytes);
        }
    }

    public static int addRecord(final Object store, final Object data, final int offset, final int numBytes) throws RecordStoreException {
        int result = 0;
        if (BufferUtil.flag() >= 0) {
            result = ((RecordStore)store).addRecord((byte[]) data, offset, numBytes);
        }
        return result;
    }

    public static void deleteStore(final Object name) throws RecordStoreException {
        if (StringArrayUtil.flag() <= 0) {
            RecordStore.deleteRecordStore((String) name);
        }
    }

    public static void closeStore(final Object store) throws RecordStoreException {
        // Closes only when BufferUtil.flag() is strictly positive; the other wrappers test their
        // flags with different signs.
        if (BufferUtil.flag() > 0) {
            ((RecordStore)store).closeRecordStore();
        }
    }

    public static void removeStore(final String name) {
        // The stores are listed again on each pass; after the first delete, contains is false, so
        // later passes do nothing.
        for (int i = 0; i < listStores().length; i++) {
            if (StringArrayUtil.contains(listStores(), name)) {
                try {
                    deleteStore(name);
                } catch (RecordStoreNotFoundException e) {
                    // Both catch branches pass the error to ErrorHandler, so removeStore never
                    // throws a RecordStoreException.
                    ErrorHandler.handle(e);
                } catch (RecordStoreException e) {
                    ErrorHandler.handle(e);
                }
            }
        }
    }

    public static byte[] getRecord(final Object store, final int recordId) throws RecordStoreException {
        byte[] result = null;
        if (Conditions.flag() <= 0) {
            result = ((RecordStore)store).getRecord(recordId);
        }
        return result;
    }

    public static int countRecords(final Object store) throws RecordStoreException {
        int result = 0;
        // Strictly negative is needed here, while getRecord accepts zero; at zero, writeRecord
        // sees a count of 0 and adds a record.
        if (Conditions.flag() < 0) {
            result = ((RecordStore)store).getNumRecords();
        }
        return result;
    }

    public static String[] listStores() {
        String[] result = null;
        if (StringCodec.flag() > 0) {
            result = RecordStore.listRecordStores();
        }
        return result;
    }

    public static void deleteAll() {
        try {
            String[] stores = listStores();
            // No listing, for example when StringCodec.flag() is not positive, means there is
            // nothing to delete.
            if (stores == null) {
                return;
            }
            for (int i = 0; i < stores.length; i++) {
                if (stores[i] == null) {
                    continue;
                }
                // The message built here is discarded.
                BufferUtil.append(new StringBuffer(RecordReader.decode(getCodes(), 0x2e, 0x7, 0x747)), stores[i]);
                deleteStore(stores[i]);
            }
        } catch (Exception e) {
            ErrorHandler.handle(e);
        }
    }
}
