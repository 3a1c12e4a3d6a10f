/*
 * Receives log output one record at a time, as a UniLogLevel, a tag and a message.
 */
package uniffi.els;

public interface UniLogCallback {

    public static final Companion COMPANION = Companion.INSTANCE;

    void onLog(UniLogLevel uniLogLevel, String tag, String message);

    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
