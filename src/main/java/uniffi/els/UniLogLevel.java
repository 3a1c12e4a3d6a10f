package uniffi.els;

import d4.a_2;

import kotlin.enums.EnumEntries;

/**
 * Log severity, from least to most severe.
 */
public enum UniLogLevel {
    DEBUG,
    INFO,
    WARN,
    ERROR;

    /**
     * Cached entries list, so values() is not copied on every call.
     */
    private static final EnumEntries<UniLogLevel> ENTRIES = a_2.n(values());
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    public static EnumEntries<UniLogLevel> getEntries() {
        return ENTRIES;
    }
}
