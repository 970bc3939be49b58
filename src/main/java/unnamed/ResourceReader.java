/*
 * Extends Hashtable with a name and wraps clear, put and remove in a lock on the table itself.
 * When ResourceCounter.sizeOf exceeds 1000, put reports through ErrorLog, building the message
 * from the decoded codes table and the table's name.
 */
package unnamed;

import java.util.Hashtable;

import main.ResourceCounter;
import main.ErrorLog;

public final class ResourceReader extends Hashtable {

    /**
     * Forty-nine entries, all decoded together as one string in put.
     */
    private static final short[] codes = {
        2169, 2160, 2146, 2146, 2146, 2146, 2146, 2146,
        2146, 2146, 2146, 2146, 2146, 2146, 2146, 2146,
        2146, 2146, 2146, 2146, 2146, 2146, 2146, 2146,
        2146, 2146, 2146, 2146, 2146, 2146, 2146, 2146,
        2146, 2146, 2146, 2146, 2146, 2146, 2146, 2146,
        2146, 2146, 2065, 2143, 2128, 2140, 2132, 2060,
        2065,
     };


    private String name;

    public ResourceReader(String name) {
        this.name = name;
    }

    /**
     * When ErrorLog.level() is non-negative, casts the argument, so a non-ResourceReader throws
     * ClassCastException; otherwise returns null.
     */
    public static String nameOf(Object table) {
        String name;
        if (ErrorLog.level() >= 0) {
            name = ((ResourceReader) table).name;
        } else {
            name = null;
        }
        return name;
    }

    /**
     * Returns the shared array itself, not a copy, or null when Probe.depth() is negative.
     */
    public static short[] codes() {
        short[] table;
        if (Probe.depth() >= 0) {
            table = codes;
        } else {
            table = null;
        }
        return table;
    }

    @Override
    public final void clear() {
        synchronized (this) {
            super.clear();
        }
    }

    @Override
    public final Object put(Object key, Object value) {
        Object mapping;
        synchronized (this) {
            // report once the table holds more than 1000 entries; the value is stored either way
            if (ResourceCounter.sizeOf(this) > 1000) {
                ErrorLog.report(Probe.frame(), Probe.format(ErrorLog.wrap(new StringBuffer(StringCodec.decode(codes(), 0, 49, 2097)), nameOf(this))));
            }
            mapping = super.put(key, value);
        }
        return mapping;
    }

    @Override
    public final Object remove(Object key) {
        Object mapping;
        synchronized (this) {
            mapping = super.remove(key);
        }
        return mapping;
    }

}
