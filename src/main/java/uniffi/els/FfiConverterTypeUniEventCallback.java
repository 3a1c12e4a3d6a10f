/*
 * Singleton converter for UniEventCallback, with all behaviour inherited from
 * FfiConverterCallbackInterface.
 */
package uniffi.els;

public final class FfiConverterTypeUniEventCallback extends FfiConverterCallbackInterface<UniEventCallback> {
    public static final FfiConverterTypeUniEventCallback INSTANCE = new FfiConverterTypeUniEventCallback();

    private FfiConverterTypeUniEventCallback() {
    }
}
