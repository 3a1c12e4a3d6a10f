/*
 * Receives each incoming business message as its id, type byte, raw payload bytes and UniBizMode.
 */
package uniffi.els;

public interface UniMsgCallback {

    public static final Companion COMPANION = Companion.INSTANCE;

    void onBizMessageReceived_xw3xhF8(int messageId, byte bizType, byte[] payload, UniBizMode uniBizMode);

    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
