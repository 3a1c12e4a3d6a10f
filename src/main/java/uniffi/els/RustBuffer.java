/*
 * Mirrors the native buffer struct that serialized values pass through, and wraps the native alloc
 * and free calls. Both calls check the returned status before going further. alloc also refuses a
 * buffer whose data pointer is null.
 */
package uniffi.els;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * A byte buffer owned by the native library: capacity bytes at data, of which the first len are in
 * use. Field order must match the native layout.
 */
@Structure.FieldOrder({"capacity", "len", "data"})
public class RustBuffer extends Structure {
    public static final Companion Companion = new Companion();

    // Bytes reserved at data; a writer may fill fewer than this.
    public long capacity;
    // Bytes in use; asByteBuffer exposes only these, never the spare capacity.
    public long len;
    public Pointer data;

    // JNA passes this subtype as the struct itself rather than as a pointer to it.
    public static final class ByValue extends RustBuffer implements Structure.ByValue {
    }

    /**
     * The used part as a big-endian ByteBuffer, or null for a buffer without data.
     */
    public final ByteBuffer asByteBuffer() {
        if (this.data == null) {
            return null;
        }
        // A view over the native memory at data, not a copy of it.
        ByteBuffer buf = this.data.getByteBuffer(0L, this.len);
        buf.order(ByteOrder.BIG_ENDIAN);
        return buf;
    }

    public static final class Companion {
        private Companion() {
        }

        public final ByValue alloc$els_release(long size) {
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            ByValue buf = UniffiLib.Companion.getINSTANCE$els_release().ffi_els_rustbuffer_alloc(size, status);
            // A native failure throws here, before the returned buffer is looked at.
            ElsKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
            if (buf.data == null) {
                throw new RuntimeException("RustBuffer.alloc() returned null data pointer (size=" + size + ")");
            }
            return buf;
        }

        public final void free$els_release(ByValue buf) {
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            UniffiLib.Companion.getINSTANCE$els_release().ffi_els_rustbuffer_free(buf, status);
            ElsKt.uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        }
    }
}
