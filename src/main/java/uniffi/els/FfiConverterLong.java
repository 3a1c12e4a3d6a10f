/*
 * Converts Java longs for the FFI, where they pass unchanged, and serializes each one as eight
 * bytes.
 */
package uniffi.els;

import java.nio.ByteBuffer;

/**
 * Signed 64-bit longs pass unchanged.
 */
public final class FfiConverterLong implements FfiConverter<Long, Long> {
    public static final FfiConverterLong INSTANCE = new FfiConverterLong();

    private FfiConverterLong() {
    }

    @Override
    public Long lift(Long value) {
        return value;
    }

    @Override
    public Long lower(Long value) {
        return value;
    }

    @Override
    public Long read(ByteBuffer buf) {
        // Reads eight bytes in the buffer's byte order, which the buffer helpers set to
        // big-endian.
        return lift(Long.valueOf(buf.getLong()));
    }

    @Override
    public void write(Long value, ByteBuffer buf) {
        // A null Long throws here when it is unboxed.
        buf.putLong(value.longValue());
    }

    @Override
    public long allocationSize_I7RO_PI(Long value) {
        // Fixed size: putLong always writes eight bytes.
        return 8L;
    }

    @Override
    public Long liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverter.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Long value) {
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
