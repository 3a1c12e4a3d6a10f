/*
 * Ten slots and a size of 0 to start; nothing here grows or checks them.
 */
package collection;

/**
 * Int-keyed sparse array whose size and value slots callers read and clear directly.
 */
public final class KeyedArray {
    public Object[] values = new Object[10];
    public int size;
}
