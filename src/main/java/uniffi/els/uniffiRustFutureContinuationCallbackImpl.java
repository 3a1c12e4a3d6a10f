/*
 * Resumes a suspended Kotlin coroutine when a native future signals it. The continuation is
 * removed from the shared continuation handle map before resuming, so each handle resumes at most
 * once, and the result byte is passed as the resume value.
 */
package uniffi.els;

import kotlin.coroutines.Continuation;

public final class uniffiRustFutureContinuationCallbackImpl implements UniffiRustFutureContinuationCallback {
    public static final uniffiRustFutureContinuationCallbackImpl INSTANCE = new uniffiRustFutureContinuationCallbackImpl();

    private uniffiRustFutureContinuationCallbackImpl() {
    }

    @Override // uniffi.els.UniffiRustFutureContinuationCallback
    public void callback(long handle, byte result) throws InternalException {
        // resumeWith takes an Object, so the byte result is boxed to a Byte before the coroutine
        // is resumed with it.
        Object boxed = Byte.valueOf(result);
        ((Continuation) ElsKt.getUniffiContinuationHandleMap().remove(handle)).resumeWith(boxed);
    }
}
