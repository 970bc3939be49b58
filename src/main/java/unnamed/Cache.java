/*
 * Declares a string key-value store with only put and clear.
 */
package unnamed;

public interface Cache {
    void put(String key, String value);

    void clear();

}
