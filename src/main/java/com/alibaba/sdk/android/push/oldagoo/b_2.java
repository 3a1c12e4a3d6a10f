/*
 * Holds a notification broadcast action name and hands out increasing integer ids, starting from a
 * random base below 1,000,000.
 */
package com.alibaba.sdk.android.push.oldagoo;

import java.util.Random;

import logging.TagLogger;

public abstract class b_2 {
    public static final String a;
    public static int b;
    public static int c;
    public static Random d;

    static {
        new TagLogger("PushConfigHolder");
        a = "com.alibaba.sdk.android.push.NOTIFY_ACTION";
        b = 0;
        c = 0;
        d = null;
    }

    /**
     * The first call seeds b from a time-seeded Random; each call then returns b and increments
     * it, so a seed of 4200 yields 4200, 4201 and so on.
     */
    public static int a() {
        if (b == 0) {
            if (d == null) {
                d = new Random(System.currentTimeMillis());
            }
            int nextInt = d.nextInt(1000000);
            b = nextInt;
            if (nextInt < 0) {
                b = nextInt * (-1);
            }
        }
        int current = b;
        b = current + 1;
        return current;
    }
}
