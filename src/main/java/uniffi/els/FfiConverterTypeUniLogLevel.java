/*
 * Encodes UniLogLevel as a 4-byte tag equal to its ordinal plus 1; the RustBuffer, lift and lower
 * methods delegate to FfiConverterRustBuffer.DefaultImpls.
 */
package uniffi.els;

import java.nio.ByteBuffer;

import u0.BindingFailures;

public final class FfiConverterTypeUniLogLevel implements FfiConverterRustBuffer<UniLogLevel> {
    public static final FfiConverterTypeUniLogLevel INSTANCE = new FfiConverterTypeUniLogLevel();

    private FfiConverterTypeUniLogLevel() {
    }

    @Override
    public UniLogLevel liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override // uniffi.els.FfiConverter
    public UniLogLevel read(ByteBuffer buf) {
        try {
            // Subtracts 1 to index values(), so tag 2 gives the second constant. Tags of 0, below
            // 0, or beyond the constant count raise an index error caught below and passed to
            // BindingFailures.throwRuntime.
            return UniLogLevel.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            BindingFailures.throwRuntime("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override // uniffi.els.FfiConverter
    public void write(UniLogLevel value, ByteBuffer buf) {
        // The ordinal-based tag ties the encoding to declaration order in UniLogLevel, so
        // inserting or moving a constant shifts the tags of those after it.
        buf.putInt(value.ordinal() + 1);
    }

    @Override // uniffi.els.FfiConverter
    public long allocationSize_I7RO_PI(UniLogLevel value) {
        return 4L;
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(UniLogLevel value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public UniLogLevel lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    public RustBuffer.ByValue lower(UniLogLevel value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }
}
