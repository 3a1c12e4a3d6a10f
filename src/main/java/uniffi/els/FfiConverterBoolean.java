/*
 * Converts Booleans to and from a single byte, either directly or inside a serialized buffer.
 */
package uniffi.els;

import java.nio.ByteBuffer;

/**
 * Booleans cross the boundary as one byte, 1 for true and 0 for false.
 */
public final class FfiConverterBoolean implements FfiConverter<Boolean, Byte> {
    public static final FfiConverterBoolean INSTANCE = new FfiConverterBoolean();

    private FfiConverterBoolean() {
    }

    @Override
    public Boolean lift(Byte value) {
        // Any nonzero byte counts as true, so 2 lifts to true; only 0 gives false.
        return Boolean.valueOf(value.byteValue() != 0);
    }

    @Override
    public Byte lower(Boolean value) {
        // A null Boolean throws here when it is unboxed.
        return Byte.valueOf(value.booleanValue() ? (byte) 1 : (byte) 0);
    }

    @Override
    public Boolean read(ByteBuffer buf) {
        return lift(Byte.valueOf(buf.get()));
    }

    @Override
    public void write(Boolean value, ByteBuffer buf) {
        buf.put(lower(value).byteValue());
    }

    @Override
    public long allocationSize_I7RO_PI(Boolean value) {
        // Always one byte, matching the single put in write.
        return 1L;
    }

    @Override
    public Boolean liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverter.DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(Boolean value) {
        return FfiConverter.DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
