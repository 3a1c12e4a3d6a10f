/*
 * Two UniAppEventType constants, one for switching to the foreground and one for the background.
 * getEntries returns an EnumEntries list built once from values() when the class loads. Companion
 * holds no members.
 */
package uniffi.els;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum UniAppEventType {

    SWITCH_TO_FOREGROUND,
    SWITCH_TO_BACKGROUND;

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
