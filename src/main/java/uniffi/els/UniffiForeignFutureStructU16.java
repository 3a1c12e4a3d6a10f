/*
 * Mirrors a native struct that pairs a 16-bit result with a call status for JNA calls. The result
 * is kept in a Java short, which is signed, so it holds the raw 16 bits. The masked constructor
 * supplies defaults, and the nested by-value subclass reuses the layout for by-value passing.
 */
package uniffi.els;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The short result is laid out before the call status, matching the native struct field by field.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructU16 extends Structure {
    // Stored signed: the bit pattern 0xFFFF reads as -1 here; (returnValue & 0xFFFF) recovers
    // 65535.
    public short returnValue;
    public UniffiRustCallStatus.ByValue callStatus;

    public static final class UniffiByValue extends UniffiForeignFutureStructU16 implements Structure.ByValue {
        // Bit 0 of mask selects the default return value, bit 1 the default call status.
        public UniffiByValue(short returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? (short) 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }

        public UniffiByValue(short returnValue, UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }

        public UniffiByValue() {
            // Mask 3 turns the arguments into (short) 0 and a new call status.
            this((short) 0, (UniffiRustCallStatus.ByValue) null, 3, (DefaultConstructorMarker) null);
        }
    }

    // Copies the short by value but the call status by reference.
    public final void uniffiSetValue$els_release(UniffiForeignFutureStructU16 other) {
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    // Bit 0 of mask selects the default return value, bit 1 the default call status.
    public UniffiForeignFutureStructU16(short returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? (short) 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public UniffiForeignFutureStructU16() {
        this((short) 0, (UniffiRustCallStatus.ByValue) null, 3, (DefaultConstructorMarker) null);
    }

    public UniffiForeignFutureStructU16(short returnValue, UniffiRustCallStatus.ByValue callStatus) {
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }
}
