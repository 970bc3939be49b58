/*
 * Holds one static method that always returns the constant -1.
 */
package main;

public final class Conditions {
    public static int flag() {
        return -1;
    }
}
