/*
 * Eagerly built singleton holding a shared ResourceReader and an active flag; state always returns
 * -1.
 */
package main;

import unnamed.ResourceReader;

public final class Config {
    private static final Config instance = new Config();
    public ResourceReader shared;
    public boolean active;

    public static Config getInstance() {
        return instance;
    }

    public static int state() {
        return -1;
    }
}
