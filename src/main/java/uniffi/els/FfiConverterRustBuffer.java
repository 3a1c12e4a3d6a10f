/*
 * Gives buffer-backed converters their lift and lower by routing both through the generic buffer
 * helpers, which allocate, size and free the RustBuffer.
 */
package uniffi.els;

/**
 * A converter whose FFI form is a serialized RustBuffer, so lift and lower are the buffer
 * conversions.
 */
public interface FfiConverterRustBuffer<T> extends FfiConverter<T, RustBuffer.ByValue> {

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static <T> T lift(FfiConverterRustBuffer<T> converter, RustBuffer.ByValue value) {
            // The incoming buffer is freed after this call, whether or not reading succeeds.
            return converter.liftFromRustBuffer(value);
        }

        public static <T> RustBuffer.ByValue lower(FfiConverterRustBuffer<T> converter, T value) {
            // Returns a newly allocated buffer; nothing in this method frees it.
            return converter.lowerIntoRustBuffer(value);
        }

        public static <T> T liftFromRustBuffer(FfiConverterRustBuffer<T> converter, RustBuffer.ByValue rbuf) {
            return FfiConverter.DefaultImpls.liftFromRustBuffer(converter, rbuf);
        }

        public static <T> RustBuffer.ByValue lowerIntoRustBuffer(FfiConverterRustBuffer<T> converter, T value) {
            return FfiConverter.DefaultImpls.lowerIntoRustBuffer(converter, value);
        }
    }
}
