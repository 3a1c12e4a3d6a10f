/*
 * Maps UniBizMode to a 1-based int in serialized buffers. Passed directly, it is wrapped in a
 * RustBuffer of its own through the shared helpers.
 */
package uniffi.els;

import java.nio.ByteBuffer;

/**
 * UniBizMode travels as a 4-byte int equal to ordinal() + 1.
 */
public final class FfiConverterTypeUniBizMode implements FfiConverterRustBuffer<UniBizMode> {
    public static final FfiConverterTypeUniBizMode INSTANCE = new FfiConverterTypeUniBizMode();

    private FfiConverterTypeUniBizMode() {
    }

    @Override
    public UniBizMode read(ByteBuffer buf) {
        try {
            // A wire value of 2 selects values()[1]. Values of 0, negatives and values past the
            // end fall outside the array and surface as a RuntimeException.
            return UniBizMode.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    @Override
    public void write(UniBizMode value, ByteBuffer buf) {
        // Adding or reordering constants shifts these numbers, so the order here must stay in step
        // with the native numbering.
        buf.putInt(value.ordinal() + 1);
    }

    @Override
    public long allocationSize_I7RO_PI(UniBizMode value) {
        // The same four bytes are used for every constant.
        return 4L;
    }

    @Override
    public UniBizMode liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(UniBizMode value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public UniBizMode lift(RustBuffer.ByValue byValue) {
        // The buffer is freed once the value has been read from it.
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    public RustBuffer.ByValue lower(UniBizMode value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }
}
