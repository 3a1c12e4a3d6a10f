/*
 * Mirrors a native struct that pairs a 64-bit integer result with a call status, so both cross the
 * JNA boundary together. Every constructor ends in the two-argument one. The masked form swaps in
 * defaults first. The nested by-value subclass reuses the same constructors so JNA passes it as a
 * value rather than a pointer.
 */
package uniffi.els;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * JNA lays the fields out in native memory in this order, so it must match the native struct:
 * returnValue first, then callStatus.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructI64 extends Structure {
    public long returnValue;
    public UniffiRustCallStatus.ByValue callStatus;

    public static final class UniffiByValue extends UniffiForeignFutureStructI64 implements Structure.ByValue {
        // Bit 0 of mask selects the default return value, bit 1 the default call status.
        public UniffiByValue(long returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
            this((mask & 1) != 0 ? 0L : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }

        public UniffiByValue(long returnValue, UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }

        public UniffiByValue() {
            // Mask 3 sets both bits, so the null argument is ignored: returnValue becomes 0L and
            // callStatus a fresh UniffiRustCallStatus.ByValue, never null.
            this(0L, (UniffiRustCallStatus.ByValue) null, 3, (DefaultConstructorMarker) null);
        }
    }

    // Copies only the two fields; callStatus ends up shared by reference with other, not
    // duplicated.
    public final void uniffiSetValue$els_release(UniffiForeignFutureStructI64 other) {
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    // Bit 0 of mask selects the default return value, bit 1 the default call status.
    public UniffiForeignFutureStructI64(long returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0L : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public UniffiForeignFutureStructI64() {
        this(0L, (UniffiRustCallStatus.ByValue) null, 3, (DefaultConstructorMarker) null);
    }

    public UniffiForeignFutureStructI64(long returnValue, UniffiRustCallStatus.ByValue callStatus) {
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }
}
