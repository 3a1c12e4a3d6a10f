// Stands in for the map SDK's executor helper (obfuscated name kept): whether an executor takes no more work.
package com.tencent.mapsdk.internal;

import java.util.concurrent.ExecutorService;

public final class hg {
    public static boolean a(ExecutorService executor) {
        return executor.isShutdown() || executor.isTerminated();
    }
}
