/*
 * The count is private and nothing here writes it, so getCornerCount always returns 0.
 */
package app.scoring;

/**
 * How many corner scenes the route matcher is configured with; the configuration comes from the
 * location server, which does not answer here, so there are none.
 */
public class CornerConfig {
    private static volatile int cornerCount = 0;

    public static int getCornerCount() {
        return cornerCount;
    }
}
