/*
 * Holds the on/off switch and minimum level that loggers filter on.
 */
package logging;

public final class LogConfig2 {

    public boolean enabled;

    public int minLevel;
}
