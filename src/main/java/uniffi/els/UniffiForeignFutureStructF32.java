/*
 * JNA structure that pairs a float returnValue with a UniffiRustCallStatus.ByValue; @FieldOrder
 * fixes the native layout as returnValue, then callStatus, whatever the Java declaration order.
 * Both no-argument constructors pass mask 3, giving returnValue 0.0f and a newly allocated status
 * rather than null. Mask 2 with returnValue 1.5f keeps 1.5f but still replaces callStatus with a
 * new status. UniffiByValue is the subclass that JNA passes by value instead of by pointer.
 */
package uniffi.els;

import com.sun.jna.Structure;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructF32 extends Structure {
    public UniffiRustCallStatus.ByValue callStatus;
    public float returnValue;

    public static final class UniffiByValue extends UniffiForeignFutureStructF32 implements Structure.ByValue {
        public UniffiByValue() {
            this(0.0f, null, 3);
        }

        public UniffiByValue(float returnValue, UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }

        // Bit 1 of the mask selects the default return value, bit 2 a fresh call status.
        public UniffiByValue(float returnValue, UniffiRustCallStatus.ByValue callStatus, int defaultMask) {
            this((defaultMask & 1) != 0 ? 0.0f : returnValue, (defaultMask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }
    }

    public UniffiForeignFutureStructF32() {
        this(0.0f, null, 3);
    }

    public UniffiForeignFutureStructF32(float returnValue, UniffiRustCallStatus.ByValue callStatus) {
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    // Bit 1 of the mask selects the default return value, bit 2 a fresh call status.
    public UniffiForeignFutureStructF32(float returnValue, UniffiRustCallStatus.ByValue callStatus, int defaultMask) {
        this((defaultMask & 1) != 0 ? 0.0f : returnValue, (defaultMask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    // Copies both fields from other after a null check; callStatus is copied as a reference, so
    // the two structs then share one status object.
    public final void uniffiSetValue$els_release(UniffiForeignFutureStructF32 other) {
        other.getClass();
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }
}
