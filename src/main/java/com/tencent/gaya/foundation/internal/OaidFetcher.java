package com.tencent.gaya.foundation.internal;

import com.tencent.gaya.framework.tools.Streams;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Fetches the device's OAID (the vendor advertising id) for the info component; a blocking fetch
 * waits on a latch for the vendor's answer.
 */
public final class OaidFetcher {
    private OaidFetcher() {
    }

    /**
     * The vendor's answer to a blocking fetch: keeps the id for the waiting caller, passes it on to
     * the caller's callback, then releases the wait.
     */
    public static void deliver(AtomicReference<String> result, CountDownLatch latch, Streams.Callback<String> callback, String oaid) {
        result.set(oaid);
        if (callback != null) {
            callback.callback(oaid);
        }
        latch.countDown();
    }
}
