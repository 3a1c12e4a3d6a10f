/*
 * JNA structure that holds a foreign future as a handle plus the callback that frees it;
 * @FieldOrder fixes the native layout as handle, then free. The three-argument constructors apply
 * defaults by mask. The no-argument constructors pass mask 3, giving handle 0 and a null free
 * callback. For example, mask 1 with handle 9 and a callback keeps the callback but zeroes the
 * handle. UniffiByValue is the variant that JNA passes by value instead of by pointer.
 */
package uniffi.els;

import com.sun.jna.Structure;

@Structure.FieldOrder({"handle", "free"})
public class UniffiForeignFuture extends Structure {
    public long handle;
    public UniffiForeignFutureFree free;

    public static final class UniffiByValue extends UniffiForeignFuture implements Structure.ByValue {
        public UniffiByValue() {
            this(0L, null, 3);
        }

        public UniffiByValue(long handle, UniffiForeignFutureFree uniffiForeignFutureFree) {
            super(handle, uniffiForeignFutureFree);
        }

        // Bit 1 of the mask selects the default handle, bit 2 the default free callback.
        public UniffiByValue(long handle, UniffiForeignFutureFree uniffiForeignFutureFree, int defaultMask) {
            this((defaultMask & 1) != 0 ? 0L : handle, (defaultMask & 2) != 0 ? null : uniffiForeignFutureFree);
        }
    }

    public UniffiForeignFuture() {
        this(0L, null, 3);
    }

    public UniffiForeignFuture(long handle, UniffiForeignFutureFree uniffiForeignFutureFree) {
        this.handle = handle;
        this.free = uniffiForeignFutureFree;
    }

    // Bit 1 of the mask selects the default handle, bit 2 the default free callback.
    public UniffiForeignFuture(long handle, UniffiForeignFutureFree uniffiForeignFutureFree, int defaultMask) {
        this((defaultMask & 1) != 0 ? 0L : handle, (defaultMask & 2) != 0 ? null : uniffiForeignFutureFree);
    }

    // Copies both fields from other; a null other throws NullPointerException before any field
    // changes.
    public final void uniffiSetValue$els_release(UniffiForeignFuture other) {
        other.getClass();
        this.handle = other.handle;
        this.free = other.free;
    }
}
