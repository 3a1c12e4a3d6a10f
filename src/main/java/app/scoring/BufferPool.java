/*
 * Recycles byte arrays through one shared pool whose held buffers may total at most maxSize bytes.
 * release zeroes a buffer and records it in two lists that hold the same arrays: one in arrival
 * order, used for eviction, and one sorted by length, used for lookup. acquire takes an
 * exact-length match out of both lists, or allocates a new array. Every method that changes state
 * is synchronized on the pool, so currentSize stays equal to the summed lengths of the held
 * buffers.
 */
package app.scoring;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class BufferPool {
    /**
     * Orders buffers by ascending length. The subtraction cannot overflow because array lengths
     * are never negative.
     */
    public static final Comparator<byte[]> SIZE_COMPARATOR = new Comparator<byte[]>() {
        @Override
        public final int compare(byte[] bArr, byte[] bArr2) {
            return bArr.length - bArr2.length;
        }
    };
    public static BufferPool instance = new BufferPool();
    public final List<byte[]> insertionOrder = new ArrayList(32);
    public final List<byte[]> sizeOrder = new ArrayList(32);
    public int currentSize = 0;
    /**
     * Byte budget for all held buffers combined, not a limit on the number of buffers.
     */
    public int maxSize = 10240;

    public static BufferPool getInstance() {
        return instance;
    }

    public synchronized void release(byte[] buf) {
        // An array longer than the whole budget would be evicted at once, so it is dropped before
        // it is recorded.
        if (buf == null || buf.length > this.maxSize) {
            return;
        }

        // Zeroing here means acquire hands out cleared memory without a second pass.
        Arrays.fill(buf, (byte) 0);
        this.insertionOrder.add(buf);
        // keep sizeOrder sorted by length
        int index = Collections.binarySearch(this.sizeOrder, buf, SIZE_COMPARATOR);
        // When no buffer has that length, binarySearch returns -(insertion point)-1, so -3 becomes
        // index 2. When an equal length is found, the new buffer goes at that position, next to
        // its equals.
        int insertIndex = index < 0 ? -index - 1 : index;
        this.sizeOrder.add(insertIndex, buf);
        this.currentSize += buf.length;
        trimToSize();
    }

    // drops the oldest buffers until the pool fits maxSize
    public final synchronized void trimToSize() {
        // Example: holding 8000 bytes and releasing 4096 gives 12096, so the oldest buffers are
        // evicted until the total is 10240 or less. This can include the buffer just added if it
        // was the only one.
        while (this.currentSize > this.maxSize) {
            byte[] buffer = this.insertionOrder.remove(0);
            this.sizeOrder.remove(buffer);
            this.currentSize -= buffer.length;
        }
    }

    /**
     * Only a buffer whose length matches exactly is reused. Otherwise a new zeroed array is
     * returned, and it is not counted in currentSize until it is released.
     */
    public synchronized byte[] acquire(int length) {
        byte[] buffer;
        int i = 0;
        while (i < this.sizeOrder.size()) {
            buffer = this.sizeOrder.get(i);
            if (buffer.length != length) {
                i++;
            } else {
                this.currentSize -= buffer.length;
                this.sizeOrder.remove(i);
                this.insertionOrder.remove(buffer);
                return buffer;
            }
        }
        buffer = new byte[length];
        return buffer;
    }
}
