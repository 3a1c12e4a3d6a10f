/*
 * Fixed-capacity pair of parallel int arrays filled in insertion order. size counts the stored
 * pairs, and index i of keys and values together forms one pair.
 */
package app.map.overlay;

public final class IntPairBuffer {
    public int size;
    public final int capacity;
    public final int[] keys;
    public final int[] values;
    public IntPairBuffer(int capacity) {
        super();
        this.capacity = capacity;
        this.keys = new int[capacity];
        this.values = new int[capacity];
    }

    // Silently drops the pair once the buffer is full.
    public final void add(int key, int value) {
        int size = this.size;
        // For example, with capacity 2 a third add leaves size at 2 and both arrays unchanged.
        if (size >= this.capacity) return;
        this.keys[size] = key;
        this.values[size] = value;
        this.size = size + 1;
    }

}
