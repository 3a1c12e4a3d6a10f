/*
 * init must run first, because both start methods read locationAdapter and return quietly while it
 * is null. Only listeners already in observers when startLocation runs are handed to the adapter;
 * a listener added later waits for the next start. The start methods read none of the atomic flags
 * or counters.
 */
package location;

import android.content.Context;

import com.tencent.map.fusionlocation.TencentLocationAdapter;
import com.tencent.map.fusionlocation.model.TencentFusionLocHandler;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The navigator's hold on the location engine: the location adapter, the fusion handle route
 * matching gave, and the navigator's location listeners. Starting location hands every listener to
 * the adapter as a location observer and starts the adapter's common location, so the device's
 * fixes come back to the listeners as fused positions; starting direction starts the adapter's
 * direction provider. Once navigation has started (naviStarted), later listeners no longer restart
 * either.
 */
public class LocationEngine {
    public final AtomicBoolean initialized = new AtomicBoolean(false);
    public final AtomicBoolean naviStarted = new AtomicBoolean(false);
    public final AtomicInteger locationObserverCount = new AtomicInteger(0);
    public final AtomicInteger directionObserverCount = new AtomicInteger(0);
    public final Set<LocationListenerBase> observers = new CopyOnWriteArraySet<>();
    public TencentLocationAdapter locationAdapter;
    public TencentFusionLocHandler fusionHandler;

    public void init(Context context) {
        // The adapter comes from the library's getInstance, and initialized is set only after the
        // adapter is stored.
        locationAdapter = TencentLocationAdapter.getInstance(context);
        initialized.set(true);
    }

    /** The mode is the navigator's (0 for all its callers); the adapter has one common location. */
    public void startLocation(int mode) {
        TencentLocationAdapter adapter = locationAdapter;
        if (adapter == null) {
            return;
        }
        // Iterates a snapshot of the set, and each call hands every listener to the adapter again.
        for (LocationListenerBase observer : observers) {
            adapter.addLocationObserver(observer);
        }
        adapter.startCommonLocation(null, 0);
    }

    /**
     * The first argument is the navigation mode's direction kind (0, 1 or 2), the last is 1 at
     * navigation start; the adapter's direction provider serves them all with its default filter.
     */
    public void startDirection(int kind, int unused, int navi) {
        TencentLocationAdapter adapter = locationAdapter;
        if (adapter == null) {
            return;
        }
        // None of the three arguments is read, so every call makes the same request.
        adapter.startListenerDirection();
    }
}
