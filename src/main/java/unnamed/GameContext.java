/*
 * An empty final class; Launcher keeps one in a static field.
 */
package unnamed;

public final class GameContext {
}
