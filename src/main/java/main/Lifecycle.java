/*
 * Reports status 1 and calls clear on Engine's shared reader, which needs Engine.init first.
 */
package main;

public final class Lifecycle {
    public static int status() {
        return 1;
    }

    public static void release() {
        Engine.getShared().clear();
    }
}
