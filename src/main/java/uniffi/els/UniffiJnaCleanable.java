/*
 * Adapts a JNA Cleaner.Cleanable to the UniffiCleaner.Cleanable interface by forwarding clean to
 * it.
 */
package uniffi.els;

import com.sun.jna.internal.Cleaner;

final class UniffiJnaCleanable implements UniffiCleaner.Cleanable {
    private final Cleaner.Cleanable cleanable;

    public UniffiJnaCleanable(Cleaner.Cleanable cleanable) {
        this.cleanable = cleanable;
    }

    @Override // uniffi.els.UniffiCleaner.Cleanable
    public void clean() {
        // Runs the cleanup action registered with JNA now, without waiting for the object to
        // become unreachable.
        this.cleanable.clean();
    }
}
