/*
 * Four UniBizMode constants, in declaration order NEED_ANSWER, NEED_ACK, SEND_ONLY, REPLY_ANSWER.
 * getEntries returns an EnumEntries list built once from values() at class load. Companion has no
 * members.
 */
package uniffi.els;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum UniBizMode {

    NEED_ANSWER,
    NEED_ACK,
    SEND_ONLY,
    REPLY_ANSWER;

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
