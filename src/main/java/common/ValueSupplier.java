/*
 * Single-method supplier returning an untyped Object from apply.
 */
package common;

public interface ValueSupplier {
    Object apply();
}
