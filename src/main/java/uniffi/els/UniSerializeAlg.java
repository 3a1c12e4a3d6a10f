/*
 * Names the payload encodings a business message is sent with: NONE, PROTO_BUF or JSON.
 */
package uniffi.els;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum UniSerializeAlg {
    NONE,
    PROTO_BUF,
    JSON;

    /**
     * Computed once from values(), so getEntries returns one shared list in declaration order.
     */
    private static final EnumEntries<UniSerializeAlg> ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }
    }

    public static EnumEntries<UniSerializeAlg> getEntries() {
        return ENTRIES;
    }
}
