/*
 * Defines the contract that every converter here follows, plus the shared buffer helpers they
 * delegate to. Lowering into a buffer sizes it with allocationSize_I7RO_PI, writes big-endian and
 * records how many bytes were written. Lifting reads one value and frees the buffer in every case.
 */
package uniffi.els;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Moves values of type T across the FFI boundary as F: lift and lower convert a single value, read
 * and write serialize it into a buffer of allocationSize bytes.
 */
public interface FfiConverter<T, F> {
    T lift(F value);

    F lower(T value);

    T read(ByteBuffer buf);

    void write(T value, ByteBuffer buf);

    /**
     * Must be at least the number of bytes write puts for this value. It may overestimate, because
     * only the written bytes are counted afterwards.
     */
    long allocationSize_I7RO_PI(T value);

    T liftFromRustBuffer(RustBuffer.ByValue rbuf);

    RustBuffer.ByValue lowerIntoRustBuffer(T value);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        /**
         * Writes value into a new buffer; the buffer is freed again if writing fails.
         */
        public static <T, F> RustBuffer.ByValue lowerIntoRustBuffer(FfiConverter<T, F> converter, T value) {
            RustBuffer.ByValue rbuf = RustBuffer.Companion.alloc$els_release(converter.allocationSize_I7RO_PI(value));
            try {
                ByteBuffer buf = rbuf.data.getByteBuffer(0L, rbuf.capacity);
                // Set explicitly so that every write is big-endian, which matches the reads done
                // through asByteBuffer.
                buf.order(ByteOrder.BIG_ENDIAN);
                converter.write(value, buf);
                // len is the number of bytes actually written, not the capacity, so an
                // overestimated size leaves no trailing bytes for the reader.
                rbuf.len = buf.position();
                return rbuf;
            } catch (Throwable e) {
                RustBuffer.Companion.free$els_release(rbuf);
                throw e;
            }
        }

        /**
         * Reads one value from the buffer, which must be used up exactly, and frees it.
         */
        public static <T, F> T liftFromRustBuffer(FfiConverter<T, F> converter, RustBuffer.ByValue rbuf) {
            ByteBuffer buf = rbuf.asByteBuffer();
            try {
                T item = converter.read(buf);
                // Leftover bytes mean that the reader and the writer disagree on the layout.
                if (buf.hasRemaining()) {
                    throw new RuntimeException("junk remaining in buffer after lifting, something is very wrong!!");
                }
                return item;
            } finally {
                RustBuffer.Companion.free$els_release(rbuf);
            }
        }
    }
}
