/*
 * A mutable one-slot box; value is public and may be null.
 */
package common;

/**
 * Holds the last value stored in it.
 */
public final class ValueHolder {
    public Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }
}
