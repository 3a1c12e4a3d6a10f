/*
 * Turns an error-status buffer into a generic InternalException, freeing the buffer first because
 * its contents are never read.
 */
package uniffi.els;

public final class UniffiNullRustCallStatusErrorHandler implements UniffiRustCallStatusErrorHandler<InternalException> {
    public static final UniffiNullRustCallStatusErrorHandler INSTANCE = new UniffiNullRustCallStatusErrorHandler();

    private UniffiNullRustCallStatusErrorHandler() {
    }

    @Override
    public InternalException lift(RustBuffer.ByValue errorBuf) {
        RustBuffer.Companion.free$els_release(errorBuf);
        return new InternalException("Unexpected CALL_ERROR");
    }
}
