/*
 * Turns the error buffer of a failed native call into an error value of type E.
 */
package uniffi.els;

public interface UniffiRustCallStatusErrorHandler<E> {

    E lift(RustBuffer.ByValue errorBuf);
}
