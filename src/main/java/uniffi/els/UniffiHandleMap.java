/*
 * Maps long handles to objects so a plain number can stand for an object held on the JVM side.
 * Insert hands out the next counter value; get and remove look it up and throw InternalException
 * for an unknown handle. Both collections are thread-safe, so calls may come from any thread.
 */
package uniffi.els;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import lombok.SneakyThrows;

public final class UniffiHandleMap<T> {
    /**
     * Handles start at 0 and only increase, so a removed handle is never handed out again until
     * the long wraps around.
     */
    private final AtomicLong counter = new AtomicLong(0);
    private final ConcurrentHashMap<Long, T> map = new ConcurrentHashMap<>();

    @SneakyThrows
    public final T get(long handle) {
        T value = this.map.get(Long.valueOf(handle));
        if (value != null) {
            return value;
        }
        // @SneakyThrows lets this exception leave without a throws clause.
        throw new InternalException("UniffiHandleMap.get: Invalid handle");
    }

    public final int getSize() {
        return this.map.size();
    }

    public final long insert(T obj) {
        // getAndAdd returns the value before the increment, so the first insert gets handle 0 and
        // the next gets 1.
        long andAdd = this.counter.getAndAdd(1L);
        // ConcurrentHashMap rejects null values, so inserting null throws NullPointerException
        // after a handle has already been used up.
        this.map.put(Long.valueOf(andAdd), obj);
        return andAdd;
    }

    public final T remove(long handle) throws InternalException {
        // The lookup and removal are one atomic step, so if two threads remove the same handle,
        // only one gets the object and the other gets InternalException.
        T remove = this.map.remove(Long.valueOf(handle));
        if (remove != null) {
            return remove;
        }
        throw new InternalException("UniffiHandleMap: Invalid handle");
    }
}
