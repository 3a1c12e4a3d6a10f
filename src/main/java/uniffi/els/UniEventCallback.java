/*
 * Receives connection lifecycle notifications; disconnection carries a string and closing carries
 * a UniElsCloseReason.
 */
package uniffi.els;

public interface UniEventCallback {

    public static final Companion COMPANION = Companion.INSTANCE;

    void onClosed(UniElsCloseReason uniElsCloseReason);

    void onConnected();

    void onConnecting();

    void onDisconnected(String str);

    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
