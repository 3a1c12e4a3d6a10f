/*
 * Mirrors a native struct that pairs a RustBuffer result with a call status, letting JNA carry a
 * buffer and its outcome together. Unlike the scalar variants, both defaults here are new objects:
 * an empty RustBuffer.ByValue and a new call status. The masked constructor picks defaults, and
 * the nested by-value subclass is passed by value.
 */
package uniffi.els;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Both fields are embedded structs, and this order sets where each sits in native memory.
 */
@Structure.FieldOrder({"returnValue", "callStatus"})
public class UniffiForeignFutureStructRustBuffer extends Structure {
    public RustBuffer.ByValue returnValue;
    public UniffiRustCallStatus.ByValue callStatus;

    public static final class UniffiByValue extends UniffiForeignFutureStructRustBuffer implements Structure.ByValue {
        // Bit 0 of mask selects the default return value, bit 1 the default call status.
        public UniffiByValue(RustBuffer.ByValue returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
            // Each set bit allocates a new object instead of using the argument, so defaulting
            // never shares an instance between structs.
            this((mask & 1) != 0 ? new RustBuffer.ByValue() : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
        }

        public UniffiByValue(RustBuffer.ByValue returnValue, UniffiRustCallStatus.ByValue callStatus) {
            super(returnValue, callStatus);
        }

        public UniffiByValue() {
            // Mask 3 replaces both nulls, so a struct built this way holds two distinct new
            // objects and no null field.
            this((RustBuffer.ByValue) null, (UniffiRustCallStatus.ByValue) null, 3, (DefaultConstructorMarker) null);
        }
    }

    // Reference copy: returnValue and callStatus become the same objects held by other, so
    // changing one struct's nested fields shows in the other.
    public final void uniffiSetValue$els_release(UniffiForeignFutureStructRustBuffer other) {
        this.returnValue = other.returnValue;
        this.callStatus = other.callStatus;
    }

    // Bit 0 of mask selects the default return value, bit 1 the default call status.
    public UniffiForeignFutureStructRustBuffer(RustBuffer.ByValue returnValue, UniffiRustCallStatus.ByValue callStatus, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? new RustBuffer.ByValue() : returnValue, (mask & 2) != 0 ? new UniffiRustCallStatus.ByValue() : callStatus);
    }

    public UniffiForeignFutureStructRustBuffer() {
        this((RustBuffer.ByValue) null, (UniffiRustCallStatus.ByValue) null, 3, (DefaultConstructorMarker) null);
    }

    public UniffiForeignFutureStructRustBuffer(RustBuffer.ByValue returnValue, UniffiRustCallStatus.ByValue callStatus) {
        this.returnValue = returnValue;
        this.callStatus = callStatus;
    }
}
