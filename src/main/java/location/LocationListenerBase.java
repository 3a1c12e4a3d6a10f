/*
 * Receives location data through Observable-style update calls and routes each message by its
 * runtime type to a separate holder: one for location fixes, one for NMEA strings and one for GNSS
 * info. The typed observer callbacks are empty, so data reaches the holders only through update.
 * Construction sets a default interval and priority and binds a Handler to the main thread's
 * looper.
 */
package location;

import android.os.Handler;
import android.os.Looper;

import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.fusionlocation.model.TencentGnssInfo;
import com.tencent.map.fusionlocation.observer.TencentGeoLocationObserver;

import event.PendingValueHolder;

import app.listeners.RawMessageReceiver;

import java.util.Observable;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class LocationListenerBase extends TencentGeoLocationObserver implements RawMessageReceiver {
    public int interval;
    public int priority;
    
    public final PendingValueHolder locationDispatcher;
    public final PendingValueHolder nmeaDispatcher;
    public final PendingValueHolder gnssDispatcher;
    public final PendingValueHolder statusDispatcher;
    public final AtomicBoolean started;
    public final com.alibaba.sdk.android.push.oldagoo.a_2 scheduler;
    public final Handler handler;

    public LocationListenerBase() {
        // Defaults are an interval of 1000 and a priority of 1, which hold until a caller changes
        // them.
        this.interval = 1000;
        this.priority = 1;
        this.locationDispatcher = new PendingValueHolder();
        this.nmeaDispatcher = new PendingValueHolder();
        this.gnssDispatcher = new PendingValueHolder();
        this.statusDispatcher = new PendingValueHolder();
        this.started = new AtomicBoolean(false);
        this.scheduler = new com.alibaba.sdk.android.push.oldagoo.a_2(1, this);
        // A Handler on the main looper lets work be posted to the UI thread, whichever thread
        // builds the object.
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void onGNSSInfoChanged(TencentGnssInfo gnss) {
    }

    @Override
    public final void onNmeaMsgChanged(String nmea) {
    }

    @Override
    public final void update(Observable observable, Object msg) {
        // A null message, or a message of any other type, matches no branch and is dropped.
        if (msg instanceof TencentGeoLocation) {
            this.locationDispatcher.dispatch((TencentGeoLocation)msg, true);
        } else if (msg instanceof String) {
            this.nmeaDispatcher.dispatch((String)msg, false);
        } else if (msg instanceof TencentGnssInfo) {
            this.gnssDispatcher.dispatch((TencentGnssInfo)msg, true);
        }
    }
}
