/*
 * JNA structure for the status of a native call: a byte code and an error buffer, which native
 * code fills in and callers read through isSuccess, isError and isPanic. The companion's create
 * builds a by-value status from a given code and buffer.
 */
package uniffi.els;

import com.sun.jna.Structure;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Native layout puts code first and error_buf second, the reverse of the Java declaration order;
 * JNA follows this annotation, not field order.
 */
@Structure.FieldOrder({"code", "error_buf"})
public class UniffiRustCallStatus extends Structure {
    public RustBuffer.ByValue error_buf;
    public byte code;
    public static final UniffiRustCallStatus.Companion Companion = new UniffiRustCallStatus.Companion((DefaultConstructorMarker)null);

    public UniffiRustCallStatus() {
        // Starts with an empty by-value buffer, so error_buf is non-null before any native call
        // writes to it.
        this.error_buf = new RustBuffer.ByValue();
    }

    // Codes 0, 1 and 2 mean success, error and panic; any other code makes all three checks false.
    public final boolean isSuccess() {
        return this.code == (byte)0;
    }

    public final boolean isError() {
        return this.code == (byte)1;
    }

    public final boolean isPanic() {
        return this.code == (byte)2;
    }

    public static final class ByValue extends UniffiRustCallStatus implements Structure.ByValue {
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final UniffiRustCallStatus.ByValue create(byte code, RustBuffer.ByValue errorBuf) {
            UniffiRustCallStatus.ByValue uniffiRustCallStatus = new UniffiRustCallStatus.ByValue();
            uniffiRustCallStatus.code = code;
            uniffiRustCallStatus.error_buf = errorBuf;
            return uniffiRustCallStatus;
        }
    }
}
