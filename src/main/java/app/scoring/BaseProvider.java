/*
 * Subclasses implement the fusion and pass each result to notifyListeners. start and stop are
 * synchronized and do nothing when the provider is already in the requested state.
 */
package app.scoring;

import android.content.Context;
import android.os.HandlerThread;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Base of the fusing location providers: owns the worker thread, runs the subclass's
 * startFusion/stopFusion on start/stop and hands fused locations to the registered listeners.
 */
public abstract class BaseProvider {

    /** Receives fused locations. */
    public interface FusedLocationListener {
        void onFusedLocation(LocationDataInfo location);
    }

    public final Context baseContext;
    public final List<FusedLocationListener> listeners = new CopyOnWriteArrayList<>();
    public HandlerThread handlerThread;
    public volatile boolean running;

    public BaseProvider(Context context) {
        this.baseContext = context;
    }

    public abstract void startFusion();

    public abstract void stopFusion();

    public abstract String getProviderName();

    public synchronized void start() {
        if (running) {
            return;
        }
        // Each start makes a new thread named after the provider, so a stopped provider can be
        // started again.
        handlerThread = new HandlerThread(getProviderName());
        handlerThread.start();
        // running is set before startFusion, so the subclass already sees itself as running.
        running = true;
        startFusion();
    }

    public synchronized void stop() {
        if (!running) {
            return;
        }
        // Cleared before stopFusion, so isRunning reports the stop first; quitSafely then lets
        // messages that are already due finish before the thread ends, and handlerThread is null
        // afterwards.
        running = false;
        stopFusion();
        handlerThread.quitSafely();
        handlerThread = null;
    }

    public boolean isRunning() {
        return running;
    }

    public void addListener(FusedLocationListener listener) {
        if (listener != null) {
            // A plain add, so a listener added twice is called twice for each location.
            listeners.add(listener);
        }
    }

    public void removeListener(FusedLocationListener listener) {
        listeners.remove(listener);
    }

    public void notifyListeners(LocationDataInfo location) {
        for (FusedLocationListener listener : listeners) {
            listener.onFusedLocation(location);
        }
    }
}
