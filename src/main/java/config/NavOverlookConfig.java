package config;

/**
 * The overview camera (the whole remaining route in view): whether the map returns from it to
 * following on its own.
 */
public final class NavOverlookConfig {
    public boolean autoReturn = true;

    @Override
    public String toString() {
        return "NavOverlookConfig{autoReturn=" + autoReturn + "}";
    }
}
