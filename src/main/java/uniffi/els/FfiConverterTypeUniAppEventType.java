/*
 * Serializes UniAppEventType as a 1-based index into its constants. As an FFI value it is passed
 * inside a RustBuffer of its own.
 */
package uniffi.els;

import java.nio.ByteBuffer;

/**
 * UniAppEventType travels as a 4-byte int equal to ordinal() + 1.
 */
public final class FfiConverterTypeUniAppEventType implements FfiConverterRustBuffer<UniAppEventType> {
    public static final FfiConverterTypeUniAppEventType INSTANCE = new FfiConverterTypeUniAppEventType();

    private FfiConverterTypeUniAppEventType() {
    }

    @Override
    public UniAppEventType read(ByteBuffer buf) {
        try {
            // Wire value 1 maps to values()[0]. A value of 0, or one past the last constant,
            // indexes outside the array and is rethrown as a RuntimeException.
            return UniAppEventType.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            throw new RuntimeException("invalid enum value, something is very wrong!!", e);
        }
    }

    @Override
    public void write(UniAppEventType value, ByteBuffer buf) {
        // Depends on declaration order: reordering the constants changes every wire value.
        buf.putInt(value.ordinal() + 1);
    }

    @Override
    public long allocationSize_I7RO_PI(UniAppEventType value) {
        // Every constant takes the same four bytes.
        return 4L;
    }

    @Override
    public UniAppEventType liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(UniAppEventType value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public UniAppEventType lift(RustBuffer.ByValue byValue) {
        // Reads the value from the buffer, rejects any leftover bytes and frees the buffer.
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    public RustBuffer.ByValue lower(UniAppEventType value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }
}
