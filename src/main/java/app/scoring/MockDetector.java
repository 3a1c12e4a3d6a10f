/*
 * Wraps the head of a detector chain and passes each fix to it. With no chain, every fix reads as
 * real.
 */
package app.scoring;

import android.location.Location;

/**
 * The mock-location check: runs its chain of links and gives the first code found (0 for a real
 * fix).
 */
public class MockDetector {
    public final MockDetectorBase chain;

    public MockDetector(MockDetectorBase chain) {
        this.chain = chain;
    }

    public int detect(EngineRunState source, Location location) {
        return chain == null ? MockDetectorBase.REAL : chain.detect(source, location);
    }
}
