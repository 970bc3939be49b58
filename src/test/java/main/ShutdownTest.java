package main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Runs in its own JVM (surefire reuseForks=false), since shutdown ends the MIDlet. */
public class ShutdownTest {

    @Test
    public void shutdownEndsTheFrameLoopAndClearsTheSharedTable() throws Exception {
        Screen screen = Emulator.start();
        Engine.getShared().put("key", "value");
        GameMidlet.instance.shutdown();
        Thread.sleep(200);
        int frames = screen.frames;
        Thread.sleep(300);
        assertEquals(frames, screen.frames);
        assertTrue(Engine.getShared().isEmpty());
    }
}
