/*
 * Wraps a java.lang.ref.Cleaner.Cleanable as a UniffiCleaner.Cleanable; clean forwards to it, and
 * Cleaner runs the registered action at most once.
 */
package uniffi.els;

import java.lang.ref.Cleaner;

final class JavaLangRefCleanable implements UniffiCleaner.Cleanable {
    private final Cleaner.Cleanable cleanable;

    public JavaLangRefCleanable(Cleaner.Cleanable cleanable) {
        this.cleanable = cleanable;
    }

    @Override // uniffi.els.UniffiCleaner.Cleanable
    public void clean() {
        this.cleanable.clean();
    }

    public final Cleaner.Cleanable getCleanable() {
        return this.cleanable;
    }
}
