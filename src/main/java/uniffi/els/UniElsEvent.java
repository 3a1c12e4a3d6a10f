/*
 * Enumerates the four connection states delivered as events: closed, disconnected, connecting and
 * connected.
 */
package uniffi.els;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum UniElsEvent {
    ON_CLOSED,
    ON_DIS_CONNECTED,
    ON_CONNECTING,
    ON_CONNECTED;

    /**
     * Built once from values(), so getEntries hands out one shared list in declaration order.
     */
    private static final EnumEntries<UniElsEvent> ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    public static EnumEntries<UniElsEvent> getEntries() {
        return ENTRIES;
    }
}
