// Stands in for the AGOO push SDK's counters: how many times its inner service has started.
package stats;

import java.util.concurrent.atomic.AtomicInteger;

public final class AgooStats {
    public static final AtomicInteger initCount = new AtomicInteger();

    private AgooStats() {
    }
}
