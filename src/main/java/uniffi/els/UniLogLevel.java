/*
 * Enumerates the four log levels DEBUG, INFO, WARN and ERROR, in that declaration order.
 */
package uniffi.els;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum UniLogLevel {
    DEBUG,
    INFO,
    WARN,
    ERROR;

    /**
     * Computed once from values(); getEntries returns this same list on every call.
     */
    private static final EnumEntries<UniLogLevel> ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    public static EnumEntries<UniLogLevel> getEntries() {
        return ENTRIES;
    }
}
