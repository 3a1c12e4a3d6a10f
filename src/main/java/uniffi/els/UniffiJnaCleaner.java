/*
 * Implements UniffiCleaner on top of JNA's shared Cleaner: register hands the object and its
 * action to JNA and wraps the handle it returns so callers can also run the cleanup on demand.
 */
package uniffi.els;

import com.sun.jna.internal.Cleaner;

final class UniffiJnaCleaner implements UniffiCleaner {
    private final Cleaner cleaner;

    public UniffiJnaCleaner() {
        // getCleaner returns JNA's process-wide cleaner, so every UniffiJnaCleaner shares it.
        Cleaner cleaner = Cleaner.getCleaner();
        this.cleaner = cleaner;
    }

    @Override // uniffi.els.UniffiCleaner
    public UniffiCleaner.Cleanable register(Object obj, Runnable action) {
        Cleaner cleaner = this.cleaner;
        // JNA runs the action after obj becomes unreachable; if the action holds a reference to
        // obj, obj stays reachable and the action does not run automatically.
        Cleaner.Cleanable register = cleaner.register(obj, action);
        return new UniffiJnaCleanable(register);
    }
}
