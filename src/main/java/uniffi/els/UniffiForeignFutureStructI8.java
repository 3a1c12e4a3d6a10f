/*
 * Mirrors a native struct that pairs a one-byte result with a call status for passing through JNA.
 * The masked constructor replaces chosen arguments with defaults and hands off to the two-argument
 * one. The nested by-value subclass carries the same layout but is passed by value instead of by
 * pointer.
 */
package uniffi.els;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The order here fixes the native memory layout, so the byte result sits before the call status
 * struct, as the native side expects.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructI8 extends Structure {
    public byte returnValue;
    public UniffiRustCallStatus.ByValue callStatus;

    public static final class UniffiByValue extends UniffiForeignFutureStructI8 implements Structure.ByValue {
        // Bit 0 of mask selects the default return value, bit 1 the default call status.
        public UniffiByValue(byte returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? (byte) 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }

        public UniffiByValue(byte returnValue, UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }

        public UniffiByValue() {
            // With mask 3 both defaults apply, so the instance starts as (byte) 0 with a newly
            // built call status rather than null.
            this((byte) 0, (UniffiRustCallStatus.ByValue) null, 3, (DefaultConstructorMarker) null);
        }
    }

    // Copies fields by reference: after the call, this and other point to the same callStatus
    // object.
    public final void uniffiSetValue$els_release(UniffiForeignFutureStructI8 other) {
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    // Bit 0 of mask selects the default return value, bit 1 the default call status.
    public UniffiForeignFutureStructI8(byte returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? (byte) 0 : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public UniffiForeignFutureStructI8() {
        this((byte) 0, (UniffiRustCallStatus.ByValue) null, 3, (DefaultConstructorMarker) null);
    }

    public UniffiForeignFutureStructI8(byte returnValue, UniffiRustCallStatus.ByValue callStatus) {
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }
}
