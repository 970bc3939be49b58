/*
 * Runnable that, when run, passes the GameMidlet instance to BaseHandler.init.
 */
package main;

import unnamed.BaseHandler;
import unnamed.GameContext;

public final class Launcher implements Runnable {
    public static GameContext context;

    public void run() {
        BaseHandler.init(GameMidlet.instance);
    }
}
