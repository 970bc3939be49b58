/*
 * Wraps one public Item array, which stays null until assigned.
 */
package unnamed;

public final class Holder {

    public Item[] cache;

}
