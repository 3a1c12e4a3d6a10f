/*
 * Mirrors a native struct that holds only a call status, for calls that return no value. Having
 * just one field, it uses a one-bit mask, so mask 1 means the default status. The nested subclass
 * is the by-value form used when JNA passes the struct by value.
 */
package uniffi.els;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A single field still needs a declared order, since JNA requires the layout of every Structure
 * subclass.
 */
@Structure.FieldOrder("callStatus")
public class UniffiForeignFutureStructVoid extends Structure {
    public UniffiRustCallStatus.ByValue callStatus;

    public static final class UniffiByValue extends UniffiForeignFutureStructVoid implements Structure.ByValue {
        // Bit 0 of mask selects the default call status.
        public UniffiByValue(UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }

        public UniffiByValue(UniffiRustCallStatus.ByValue callStatus) {
            super(callStatus);
        }

        public UniffiByValue() {
            // Mask 1 sets the only bit, so the null argument is replaced with a new call status.
            this((UniffiRustCallStatus.ByValue) null, 1, (DefaultConstructorMarker) null);
        }
    }

    /**
     * Only a reference is copied, so both structs then share one call status object.
     */
    public final void uniffiSetValue$els_release(UniffiForeignFutureStructVoid other) {
        this.callStatus = other.callStatus;
    }

    // Bit 0 of mask selects the default call status.
    public UniffiForeignFutureStructVoid(UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public UniffiForeignFutureStructVoid() {
        // A default instance always holds a non-null call status, as the mask makes the
        // constructor build one.
        this((UniffiRustCallStatus.ByValue) null, 1, (DefaultConstructorMarker) null);
    }

    public UniffiForeignFutureStructVoid(UniffiRustCallStatus.ByValue callStatus) {
        this.callStatus = callStatus;
    }
}
