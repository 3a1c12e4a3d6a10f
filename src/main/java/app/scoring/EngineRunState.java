/*
 * Keeps one process-wide record of the location engine's run: the flags the providers read, the
 * request state set when location starts, the application context, and the handler that receives
 * provider messages. Every static accessor goes through getInstance. The context-taking one also
 * sets AppContext and appContext the first time a non-null context arrives. getLocationManager
 * depends on that context and fails without it; sendMessage drops its message until a dispatcher
 * has set messageHandler.
 */
package app.scoring;

import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Message;

/**
 * Run state of the location engine in this process: whether location has been started and with
 * which request state, and the process-level switches the providers ask for. Every accessor returns
 * the one shared instance; a context given to it becomes the engine's AppContext.
 */
public class EngineRunState {
    /**
     * Volatile so that the double-checked creation in getInstance hands other threads a fully
     * built object.
     */
    public static volatile EngineRunState instance;
    public volatile boolean active = false;
    public volatile int state = 0;
    public volatile boolean inCar = false;
    public volatile boolean coreLogEnabled = false;
    public volatile boolean uploadEnabled = true;
    public volatile boolean clearAllLogs = false;
    public volatile boolean oppoClientDisabled = false;
    public volatile boolean oppoSettingsDisabled = false;
    public volatile int networkRestrict = 0;
    public final DeviceInfo deviceInfo = new DeviceInfo(this);
    /** The application context the engine was started with. */
    public volatile Context appContext;
    /** Where the providers' messages go: the dispatcher running them sets it. */
    public volatile Handler messageHandler;

    public static EngineRunState getInstance() {
        if (instance == null) {
            synchronized (EngineRunState.class) {
                if (instance == null) {
                    // The second null check under the lock stops two threads that both saw null
                    // from each creating an instance.
                    instance = new EngineRunState();
                }
            }
        }
        return instance;
    }

    public static EngineRunState getInstance(Context context) {
        // Only the first non-null context sets AppContext; later contexts leave it untouched.
        if (context != null && AppContext.get() == null) {
            AppContext.init(context);
        }
        EngineRunState manager = getInstance();
        if (context != null && manager.appContext == null) {
            // The first non-null context wins. Its application context is kept when there is one,
            // so the engine does not hold on to an activity or service.
            manager.appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        return manager;
    }

    public static EngineRunState a(Context context) {
        return getInstance(context);
    }

    public static EngineRunState getDefault() {
        return getInstance();
    }

    public static EngineRunState current() {
        return getInstance();
    }

    /** Location was started with the given request state. */
    public void onLocationStarted(int state) {
        // state is written before active, so a thread that reads active as true through the
        // volatile field also sees the matching state.
        this.state = state;
        this.active = true;
    }

    public int getState() {
        return state;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isInCar() {
        return inCar;
    }

    public boolean isCoreLogEnabled() {
        return coreLogEnabled;
    }

    public boolean isUploadEnabled() {
        return uploadEnabled;
    }

    public boolean shouldClearAllLogs() {
        return clearAllLogs;
    }

    /** The device and SDK settings the engine reports. */
    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public boolean isOppoClientDisabled() {
        return oppoClientDisabled;
    }

    public boolean isOppoSettingsDisabled() {
        return oppoSettingsDisabled;
    }

    /** The network restriction: 1 keeps the map data requests off the network. */
    public int l() {
        return networkRestrict;
    }

    public LocationManager getLocationManager() {
        // Reads appContext, so a getInstance call with a context must have come first.
        return (LocationManager) appContext.getSystemService(Context.LOCATION_SERVICE);
    }

    /** Hands a provider's message (a Message, or any other object as a message's obj) to the message handler. */
    public void sendMessage(Object message) {
        // Reads the volatile field once, so the handler checked for null is the same one used
        // below.
        Handler handler = messageHandler;
        if (handler == null) {
            // With no handler set, the message is dropped without notice.
            return;
        }
        if (message instanceof Message) {
            handler.sendMessage((Message) message);
        } else {
            // Any other object, null included, travels as obj of a message with what 0; a string s
            // becomes a message with what 0 and obj s.
            handler.obtainMessage(0, message).sendToTarget();
        }
    }
}
