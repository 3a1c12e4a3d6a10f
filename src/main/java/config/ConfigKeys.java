/*
 * String keys for NavConfig.Values; the private constructor keeps the class from being
 * instantiated.
 */
package config;

/**
 * Keys of the navigator config values.
 */
public final class ConfigKeys {
    /** Whether junction (enlarged crossing) data is used. */
    public static final String JUNCTION_ENABLED = "junction_enabled";
    /** Where the junction data is read from. */
    public static final String JUNCTION_PATH = "junction_path";

    private ConfigKeys() {
    }
}
