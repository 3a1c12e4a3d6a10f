/*
 * Packs small values into masked bit fields of a shared AtomicInteger. Every write is a
 * compare-and-set loop, so concurrent writers never lose one another's bits.
 */
package com.tencent.gaya.framework.tools;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Flags packed into fields of one int: a flag is shifted to the lowest bit of its mask.
 */
public final class BitUtils {

    private BitUtils() {
    }

    private static int place(int mask, int flag) {
        // Moves the flag to the mask's lowest set bit and drops the bits outside the mask. With
        // mask 0b1100, flag 1 gives 0b0100 and flag 4 gives 0. Mask 0 always gives 0.
        return (flag << Integer.numberOfTrailingZeros(mask)) & mask;
    }

    public static boolean hasFlag(AtomicInteger flags, int mask, int flag) {
        int placed = place(mask, flag);
        // A flag that places to 0 is never reported as set, so the value 0 cannot be tested this
        // way.
        return placed != 0 && (flags.get() & placed) == placed;
    }

    public static void putFlag(AtomicInteger flags, int mask, int flag) {
        int placed = place(mask, flag);
        int current;
        do {
            current = flags.get();
        } while (!flags.compareAndSet(current, current | placed));
    }

    public static void clearFlags(AtomicInteger flags, int... masks) {
        int all = 0;
        // All listed fields are cleared in one atomic step. Passing no masks clears nothing.
        for (int mask : masks) {
            all |= mask;
        }
        int current;
        do {
            current = flags.get();
        } while (!flags.compareAndSet(current, current & ~all));
    }
}
