/*
 * A mutable settings object with one flag, and toString shows that flag.
 */
package config;

/**
 * When the map goes back to following the rider after a drag: MapLayer resumes following 5 s
 * after the rider stops touching the map while this is set.
 */
public final class AutoFollowConfig {
    /**
     * Starts on, so following resumes unless a caller clears it.
     */
    public boolean enabled = true;

    @Override
    public String toString() {
        return "AutoFollowConfig{enabled=" + enabled + "}";
    }
}
