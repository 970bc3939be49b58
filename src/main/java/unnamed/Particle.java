/*
 * Plain data for one particle: offsets, start delay, age and current sheet frame.
 */
package unnamed;

public final class Particle {
    public int offsetX;
    public int offsetY;
    public int delay;
    public int age;
    public int frame;
}
