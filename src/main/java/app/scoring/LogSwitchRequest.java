/*
 * Plain mutable holder; until set, it is off, with timeout and level 0.
 */
package app.scoring;

/**
 * A request to switch the route matcher's log: on or off, for how long, at which level.
 */
public class LogSwitchRequest {
    public boolean enabled;
    public int timeout;
    public int level;
}
