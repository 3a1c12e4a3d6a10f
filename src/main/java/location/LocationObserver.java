/*
 * A plain holder: status is volatile, so a status change made on one thread is seen by the thread
 * delivering matches; the listener is fixed at construction.
 */
package location;

import com.tencent.map.geolocation.routematch.bean.callback.MatchLocation;

/**
 * The navigator's observer of road-matched positions: while its status is not 1 (stopped), each
 * matched location is handed to its match listener.
 */
public class LocationObserver {
    public volatile int status;
    public final MatchListener matchListener;

    public LocationObserver(MatchListener matchListener) {
        this.matchListener = matchListener;
    }

    public interface MatchListener {
        /** cached is true for a location replayed from the last match rather than a new one. */
        void onLocationMatched(MatchLocation location, boolean cached);
    }
}
