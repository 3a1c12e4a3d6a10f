/*
 * Four UniElsCloseReason constants, declared in order from USER to KICKED_OUT. getEntries hands
 * back an EnumEntries list created once from values() when the class loads. Companion carries no
 * members.
 */
package uniffi.els;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum UniElsCloseReason {
    USER,
    INVALID_DEVICE_ID,
    BLACK_LIST_DEVICE_ID,
    KICKED_OUT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
