/*
 * Encodes UniSerializeAlg as a 4-byte tag that is its ordinal plus 1; the RustBuffer, lift and
 * lower methods delegate to FfiConverterRustBuffer.DefaultImpls.
 */
package uniffi.els;

import java.nio.ByteBuffer;

import u0.BindingFailures;

public final class FfiConverterTypeUniSerializeAlg implements FfiConverterRustBuffer<UniSerializeAlg> {
    public static final FfiConverterTypeUniSerializeAlg INSTANCE = new FfiConverterTypeUniSerializeAlg();

    private FfiConverterTypeUniSerializeAlg() {
    }

    @Override
    public UniSerializeAlg liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    @Override // uniffi.els.FfiConverter
    public UniSerializeAlg read(ByteBuffer buf) {
        try {
            // Tag 1 maps to values()[0]. Any tag that indexes outside values(), such as 0, is
            // caught and reported through BindingFailures.throwRuntime with the original exception
            // as cause.
            return UniSerializeAlg.values()[buf.getInt() - 1];
        } catch (IndexOutOfBoundsException e) {
            BindingFailures.throwRuntime("invalid enum value, something is very wrong!!", e);
            return null;
        }
    }

    @Override // uniffi.els.FfiConverter
    public void write(UniSerializeAlg value, ByteBuffer buf) {
        // Uses the ordinal, so the encoding depends on the declaration order of UniSerializeAlg; a
        // null value throws NullPointerException before anything is written.
        buf.putInt(value.ordinal() + 1);
    }

    @Override // uniffi.els.FfiConverter
    public long allocationSize_I7RO_PI(UniSerializeAlg value) {
        return 4L;
    }

    @Override
    public RustBuffer.ByValue lowerIntoRustBuffer(UniSerializeAlg value) {
        return FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @Override
    public UniSerializeAlg lift(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer.DefaultImpls.lift(this, byValue);
    }

    @Override
    public RustBuffer.ByValue lower(UniSerializeAlg value) {
        return FfiConverterRustBuffer.DefaultImpls.lower(this, value);
    }
}
