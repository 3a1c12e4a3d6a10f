/*
 * Implements UniffiCleaner on java.lang.ref.Cleaner. register attaches an action that runs once
 * the value becomes phantom reachable or clean is called, and returns that handle wrapped in
 * JavaLangRefCleanable.
 */
package uniffi.els;

import java.lang.ref.Cleaner;

final class JavaLangRefCleaner implements UniffiCleaner {
    private final Cleaner cleaner;

    public JavaLangRefCleaner() {
        // Each JavaLangRefCleaner creates its own Cleaner, and with it a separate cleaning thread.
        Cleaner cleaner = Cleaner.create();
        this.cleaner = cleaner;
    }

    public final Cleaner getCleaner() {
        return this.cleaner;
    }

    @Override // uniffi.els.UniffiCleaner
    public UniffiCleaner.Cleanable register(Object value, Runnable action) {
        Cleaner.Cleanable register = this.cleaner.register(value, action);
        return new JavaLangRefCleanable(register);
    }
}
