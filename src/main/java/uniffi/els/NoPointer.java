/*
 * Stateless singleton marker; the private constructor leaves INSTANCE as the only object.
 */
package uniffi.els;

public final class NoPointer {
    public static final NoPointer INSTANCE = new NoPointer();

    private NoPointer() {
    }
}
