/*
 * Maps UniElsCloseReason to and from a 1-based int in serialized buffers. Passed directly, the
 * value travels in a RustBuffer of its own, which is allocated on lowering and freed on lifting.
 */
package uniffi.els;

import java.nio.ByteBuffer;

/**
 * UniElsCloseReason travels as a 4-byte int equal to ordinal() + 1.
 */
public final class FfiConverterTypeUniElsCloseReason implements FfiConverterRustBuffer<UniElsCloseReason> {
    public static final FfiConverterTypeUniElsCloseReason INSTANCE = new FfiConverterTypeUniElsCloseReason();

    private FfiConverterTypeUniElsCloseReason() {
    }

    @Override
    public UniElsCloseReason read(ByteBuffer buf) {
        try {
            // Subtracting one turns the 1-based wire value into an array index, so 3 reads
            // values()[2]. A value of 0 or anything beyond the constant count becomes a
            // RuntimeException that keeps the index error as its cause.
            return UniElsCloseReason.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    @Override
    public void write(UniElsCloseReason value, ByteBuffer buf) {
        // The number follows declaration order, so moving a constant changes what the native side
        // receives.
        buf.putInt(value.ordinal() + 1);
    }

    @Override
    public long allocationSize_I7RO_PI(UniElsCloseReason value) {
        // Four bytes regardless of which constant is written.
        return 4L;
    }

    @Override
    public UniElsCloseReason liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(UniElsCloseReason value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public UniElsCloseReason lift(RustBuffer.ByValue byValue) {
        // Reading fails on leftover bytes, and the buffer is freed either way.
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    public RustBuffer.ByValue lower(UniElsCloseReason value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }
}
