/*
 * Mirrors a native struct that pairs a raw pointer result with a call status, so JNA can move a
 * pointer and its outcome as one value. Construction always funnels through the two-argument
 * constructor, with the masked variant choosing defaults. The by-value subclass shares the layout
 * but is passed by value.
 */
package uniffi.els;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * JNA uses this list for the native layout, so the pointer field comes first and the embedded
 * status struct follows it.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructPointer extends Structure {
    public Pointer returnValue;
    public UniffiRustCallStatus.ByValue callStatus;

    public static final class UniffiByValue extends UniffiForeignFutureStructPointer implements Structure.ByValue {
        // Bit 0 of mask selects the default return value, bit 1 the default call status.
        public UniffiByValue(Pointer returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
            // A set bit 0 yields Pointer.NULL, not the passed pointer; a set bit 1 yields a new
            // status object.
            this((mask & 1) != 0 ? Pointer.NULL : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }

        public UniffiByValue(Pointer returnValue, UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }

        public UniffiByValue() {
            // Mask 3 discards both null arguments, giving a Pointer.NULL result and a freshly
            // allocated call status.
            this((Pointer) null, (UniffiRustCallStatus.ByValue) null, 3, (DefaultConstructorMarker) null);
        }
    }

    // Only the Pointer reference is copied, not the memory it points to, so both structs then
    // address the same native location.
    public final void uniffiSetValue$els_release(UniffiForeignFutureStructPointer other) {
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    // Bit 0 of mask selects the default return value, bit 1 the default call status.
    public UniffiForeignFutureStructPointer(Pointer returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? Pointer.NULL : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public UniffiForeignFutureStructPointer() {
        this((Pointer) null, (UniffiRustCallStatus.ByValue) null, 3, (DefaultConstructorMarker) null);
    }

    public UniffiForeignFutureStructPointer(Pointer returnValue, UniffiRustCallStatus.ByValue callStatus) {
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }
}
