/*
 * Converts Java ints for the FFI, where they pass as themselves, and serializes them as four
 * bytes.
 */
package uniffi.els;

import java.nio.ByteBuffer;

/**
 * Signed 32-bit ints pass unchanged.
 */
public final class FfiConverterInt implements FfiConverter<Integer, Integer> {
    public static final FfiConverterInt INSTANCE = new FfiConverterInt();

    private FfiConverterInt() {
    }

    @Override
    public Integer lift(Integer value) {
        return value;
    }

    @Override
    public Integer lower(Integer value) {
        return value;
    }

    @Override
    public Integer read(ByteBuffer buf) {
        // Reads four bytes in the buffer's byte order, which both buffer helpers set to
        // big-endian.
        return lift(Integer.valueOf(buf.getInt()));
    }

    @Override
    public void write(Integer value, ByteBuffer buf) {
        // A null Integer throws here when it is unboxed.
        buf.putInt(value.intValue());
    }

    @Override
    public long allocationSize_I7RO_PI(Integer value) {
        // Fixed size, exactly what putInt writes.
        return 4L;
    }

    @Override
    public Integer liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverter.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Integer value) {
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
