/*
 * Abstracts registering a cleanup Runnable against an object, returning a Cleanable whose clean
 * method can be called explicitly.
 */
package uniffi.els;

public interface UniffiCleaner {

    public static final Companion COMPANION = Companion.INSTANCE;

    Cleanable register(Object obj, Runnable runnable);

    public interface Cleanable {
        void clean();
    }

    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
