/*
 * Plain mutable holder for a version byte, short size and flags byte.
 */
package unnamed;

public final class ResourceHeader {

    public byte version;

    public short size;

    public byte flags;

}
