package uniffi.els;

import d4.ResultUtils;

import g8.EnumEntries;

import l8.DefaultConstructorMarker;

public enum UniElsCloseReason {
    USER,
    INVALID_DEVICE_ID,
    BLACK_LIST_DEVICE_ID,
    KICKED_OUT;

    /**
     * Built from values(), so getEntries follows declaration order from USER to KICKED_OUT.
     */
    private static final EnumEntries $ENTRIES = ResultUtils.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public static final class Companion {
        /**
         * The marker parameter is unused and receives null. The work is done by the private
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
