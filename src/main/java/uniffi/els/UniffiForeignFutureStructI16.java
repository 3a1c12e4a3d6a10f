/*
 * JNA structure that pairs a short returnValue with a UniffiRustCallStatus.ByValue; @FieldOrder
 * fixes the native layout as returnValue, then callStatus, whatever the Java declaration order.
 * Both no-argument constructors pass mask 3, giving returnValue 0 and a newly allocated status
 * rather than null. Mask 1 with returnValue 7 and a given status drops the 7 for 0 but keeps that
 * status. UniffiByValue is the subclass that JNA passes by value instead of by pointer.
 */
package uniffi.els;

import com.sun.jna.Structure;

@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructI16 extends Structure {
    public UniffiRustCallStatus.ByValue callStatus;
    public short returnValue;

    public static final class UniffiByValue extends UniffiForeignFutureStructI16 implements Structure.ByValue {
        public UniffiByValue() {
            this((short) 0, null, 3);
        }

        public UniffiByValue(short returnValue, UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }

        // Bit 1 of the mask selects the default return value, bit 2 a fresh call status.
        public UniffiByValue(short returnValue, UniffiRustCallStatus.ByValue callStatus, int defaultMask) {
            this((defaultMask & 1) != 0 ? (short) 0 : returnValue, (defaultMask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }
    }

    public UniffiForeignFutureStructI16() {
        this((short) 0, null, 3);
    }

    public UniffiForeignFutureStructI16(short returnValue, UniffiRustCallStatus.ByValue callStatus) {
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }

    // Bit 1 of the mask selects the default return value, bit 2 a fresh call status.
    public UniffiForeignFutureStructI16(short returnValue, UniffiRustCallStatus.ByValue callStatus, int defaultMask) {
        this((defaultMask & 1) != 0 ? (short) 0 : returnValue, (defaultMask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    // Copies both fields from other after a null check; callStatus is copied as a reference, so
    // the two structs then share one status object.
    public final void uniffiSetValue$els_release(UniffiForeignFutureStructI16 other) {
        other.getClass();
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }
}
