/*
 * Binds to the platform location service and exposes its geofence, cell-fence and Wi-Fi-fence
 * operations, tagging every remote call with the app's package name. initialize must run first: it
 * records the context and package, sets the OS-version flag that gates binding, binds, and builds
 * the retry handler and executor around this client. The binder proxy in mOcsLocationService is
 * set and cleared by OcsServiceConnection, and isServiceAvailable asks for a new bind whenever it
 * finds the proxy null. Methods declaring RemoteException use the proxy directly, while the
 * overridden callback-style methods first check availability and the auth flag and then report
 * through ResultCallback2.
 */
package app.scoring;

import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.oplus.os.OplusBuild;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class OcsLocationClient extends LocationClientBase {
    private static final String TAG = "LocationSdk";

    /**
     * Prefix of the string built by getVersionInfo, which has the form "1.0.6:" followed by the
     * service's reply.
     */
    private static final String VERSION = "1.0.6";

    /**
     * Retry handler created in initialize; it keeps a reference back to this client and calls its
     * throwing methods.
     */
    public RetryExecutor.RetryCallback mRetryCb = null;

    public final Map<?, ?> mApiResult = new HashMap<Object, Object>();
    /**
     * One connection object is reused for every bind, so repeated bindService calls from
     * isServiceAvailable all pass the same instance.
     */
    public final ServiceConnection mOcsServiceConnection = new OcsServiceConnection();
    public Context mContext = null;

    /**
     * Starts true, so callback-style calls are allowed before any AuthResult arrives;
     * handleAuthResult overwrites it.
     */
    public boolean mAuthCheckFlag = true;
    /**
     * Set in initialize; while it is false, bindService does nothing and the proxy can never be
     * obtained.
     */
    public boolean mIsValidOSVersion = false;

    public String mPackageName = null;
    /**
     * Binder proxy, null until onServiceConnected and again after onServiceDisconnected. Methods
     * that throw RemoteException dereference it without a check, so callers confirm
     * isServiceAvailable first, as OcsRetryHandler does.
     */
    public OcsLocationService mOcsLocationService = null;
    public RetryExecutor mRetryExecutor = null;

    public Set<?> mGeofenceIds = new HashSet<Object>();

    @Override
    public final void initialize(Context context) {
        Log.d(TAG, "initialize");

        mContext = context;
        mPackageName = context.getPackageName();

        // Reset before the check so that an exception from OplusBuild leaves the version treated
        // as unsupported; only a version above 25 enables binding.
        mIsValidOSVersion = false;
        try {
            int osVersion = OplusBuild.getOplusOSVERSION();
            if (osVersion > 25) {
                mIsValidOSVersion = true;
            }
            Log.d(TAG, "checkOSVersionAvailable, Version= " + String.valueOf(osVersion));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Must come after the version check, because bindService reads mIsValidOSVersion. Binding
        // is asynchronous: the proxy arrives later through OcsServiceConnection.
        bindService();
        Log.d(TAG, "packagename=" + mPackageName);

        // The handler receives this client, so its retries use the same proxy, package name and
        // flags.
        mRetryCb = new OcsRetryHandler(this);
        mRetryExecutor = new RetryExecutor(mRetryCb);
    }

    public final void setWifiScanInterval(int interval, int duration) throws RemoteException {
        Log.d(TAG, " -> setWifiScanInterval: interval: " + interval + ", duration: " + duration);
        // Sent to the service's setConfig; needs a connected proxy.
        mOcsLocationService.setConfig(interval, duration, mPackageName);
    }

    public final String getVersionInfo() {
        // Stays empty when no proxy is connected; isServiceAvailable also requests a rebind in
        // that case.
        String version = "";
        if (isServiceAvailable()) {
            try {
                // The current auth flag is passed along with the package to the service's
                // queryString.
                version = VERSION + ":" + mOcsLocationService.queryString(isAuthPassed(), mPackageName);
            } catch (RemoteException e) {
                e.printStackTrace();
                // A failed remote query yields null, which differs from the empty string returned
                // for a missing service.
                version = null;
            }
        }
        return version;
    }

    public final ArrayList<String> getGeofenceIds() throws RemoteException {
        ArrayList<String> fenceIds = new ArrayList<String>();
        Log.d(TAG, " -> getGeofenceIds");
        // The service's list is copied into a fresh ArrayList that the caller may modify.
        fenceIds.addAll(mOcsLocationService.getFenceIds(mPackageName));
        return fenceIds;
    }

    public final int getGeofenceCapacity() throws RemoteException {
        Log.d(TAG, " -> getGeofenceCapacity");
        // Capacity is whatever the service's getAppLevel returns for this package.
        return mOcsLocationService.getAppLevel(mPackageName);
    }

    public final ArrayList<String> getWifiFenceIds() throws RemoteException {
        ArrayList<String> fenceIds = new ArrayList<String>();
        Log.d(TAG, " -> getWifiFenceIds");
        // Wi-Fi fence ids come from the service's getLocationList and are copied as in
        // getGeofenceIds.
        fenceIds.addAll(mOcsLocationService.getLocationList(mPackageName));
        return fenceIds;
    }

    public final ArrayList<String> getCellFenceIds() throws RemoteException {
        ArrayList<String> fenceIds = new ArrayList<String>();
        Log.d(TAG, " -> getCellFenceIds");
        // Cell fence ids come from the service's getSupportedList.
        fenceIds.addAll(mOcsLocationService.getSupportedList(mPackageName));
        return fenceIds;
    }

    public final int getIdFenceCapacity() throws RemoteException {
        Log.d(TAG, " -> getIdFenceCapacity");
        // ID-fence capacity comes from the service's getStatus.
        return mOcsLocationService.getStatus(mPackageName);
    }

    public final void bindService() {
        if (isOsVersionAvailable()) {
            Log.d(TAG, "bindService!!!");
            // The action plus setPackage form an explicit intent aimed at the location service
            // package, as Android requires for bindService.
            Intent serviceIntent = new Intent("com.oplus.location.OcsLocationService");
            serviceIntent.setPackage("com.oplus.location");
            // BIND_AUTO_CREATE lets the system start the service for this binding. A false return
            // is only logged; the proxy stays null, so the next isServiceAvailable call tries to
            // bind again.
            if (!mContext.bindService(serviceIntent, mOcsServiceConnection, Context.BIND_AUTO_CREATE)) {
                Log.e(TAG, "bindService return failure");
            }
        }
    }

    public final boolean isOsVersionAvailable() {
        if (!mIsValidOSVersion) {
            Log.e(TAG, "OSVersionAvailable Check Error: " + mIsValidOSVersion);
        }
        return mIsValidOSVersion;
    }

    public final void removeWifiFences(PendingIntent pendingIntent) throws RemoteException {
        Log.d(TAG, " -> removeWifiFences: " + pendingIntent);
        // Removal by PendingIntent goes through removeUpdates with a null id list; the list
        // overload sends a null PendingIntent instead.
        mOcsLocationService.removeUpdates(pendingIntent, null, mPackageName);
    }

    public final void removeCellFences(List<String> uids) throws RemoteException {
        Log.d(TAG, " -> removeCellFences: " + uids);
        // Cell fences are removed through the service's pauseUpdates, by id list here and by
        // PendingIntent in the overload.
        mOcsLocationService.pauseUpdates(null, uids, mPackageName);
    }

    public final void removeCellFences(PendingIntent pendingIntent) throws RemoteException {
        Log.d(TAG, " -> removeCellFences: " + pendingIntent);
        mOcsLocationService.pauseUpdates(pendingIntent, null, mPackageName);
    }

    public final void removeWifiFences(List<String> uids) throws RemoteException {
        Log.d(TAG, " -> removeWifiFences: " + uids);
        mOcsLocationService.removeUpdates(null, uids, mPackageName);
    }

    public final void setLocationInterval(int interval, int duration) throws RemoteException {
        Log.d(TAG, " -> setLocationInterval: interval: " + interval + ", duration: " + duration);
        // The interval and duration are sent through the service's clearConfig.
        mOcsLocationService.clearConfig(interval, duration, mPackageName);
    }

    public final void removeGeofences(PendingIntent pendingIntent) throws RemoteException {
        Log.d(TAG, " -> removeGeofences: " + pendingIntent);
        // Geofence removal goes through the service's requestUpdates with exactly one of
        // PendingIntent or id list set.
        mOcsLocationService.requestUpdates(pendingIntent, null, mPackageName);
    }

    public final void removeGeofences(List<String> uids) throws RemoteException {
        Log.d(TAG, " -> removeGeofences: " + uids);
        mOcsLocationService.requestUpdates(null, uids, mPackageName);
    }

    public final boolean isAuthPassed() {
        if (!mAuthCheckFlag) {
            Log.e(TAG, "Auth Check Error: " + mAuthCheckFlag);
        }
        return mAuthCheckFlag;
    }

    /**
     * This check has a side effect: when the proxy is null it requests a new bind and returns
     * false at once. The current call therefore fails, and a later one can succeed once
     * onServiceConnected has run.
     */
    public final boolean isServiceAvailable() {
        if (mOcsLocationService != null) {
            return true;
        }
        Log.e(TAG, "LocationService not Available");
        bindService();
        return false;
    }

    public final void addGeofences(Geofence geofenceRequest, PendingIntent pendingIntent, StringCallback callback) throws RemoteException {
        // The adapter wraps the caller's StringCallback, which may be null; the service calls the
        // adapter with later results.
        GeofenceCallbackAdapter callbackBase = new GeofenceCallbackAdapter(callback);
        Log.d(TAG, " -> addGeofences: " + geofenceRequest + ", " + mPackageName);
        mOcsLocationService.requestUpdatesWithCallback(geofenceRequest, pendingIntent, mPackageName, callbackBase);
    }

    public final void addCellFences(CellFence cellFence, PendingIntent pendingIntent, CellFenceErrorCallback errorCallback) throws RemoteException {
        CellFenceCallbackAdapter callbackBase = new CellFenceCallbackAdapter(errorCallback);
        Log.d(TAG, " -> addCellFences: " + cellFence + ", " + mPackageName);
        mOcsLocationService.requestUpdatesExt(cellFence, pendingIntent, mPackageName, callbackBase);
    }

    public final void setGeofenceResultCallback(final GeofenceResultCallback callback) throws RemoteException {
        Log.d(TAG, " -> setGeofenceResultCallback: " + callback);
        // Wraps the app callback in a listener that logs each result and passes the list, status
        // code and message on unchanged.
        mOcsLocationService.registerCallback(new GeofencingListener.GeofencingCallback() {
            @Override
            public void onGeofencingResult(List<GeofenceStatus> list, int statusCode, String message) {
                Log.d(TAG, " <- onGeofencingResult: " + list.toString() + "," + statusCode + "," + message);
                callback.onGeofencingResult(list, statusCode, message);
            }
        }, mPackageName);
    }

    public final void setCellFenceResultCallback(final CellFenceResultCallback callback) throws RemoteException {
        Log.d(TAG, " -> setCellFenceResultCallback: " + callback);
        mOcsLocationService.registerListener(new CellFencingListener.CellFencingCallback() {
            @Override
            public void onCellFencingResult(List<CellFenceStatus> list, int statusCode, String message) {
                Log.d(TAG, " <- onCellFencingResult: " + list.toString() + "," + statusCode + "," + message);
                callback.onCellFencingResult(list, statusCode, message);
            }
        }, mPackageName);
    }

    public final void setWifiFenceResultCallback(final WifiFenceResultCallback callback) throws RemoteException {
        Log.d(TAG, " -> setWifiFenceResultCallback: " + callback);
        // The Wi-Fi listener is handed to the service's unregisterListener and forwards each
        // result to the callback's onResult.
        mOcsLocationService.unregisterListener(new WifiFencingListener.WifiFencingCallback() {
            @Override
            public void onWifiFencingResult(List<WifiFenceStatus> list, int statusCode, String message) {
                Log.d(TAG, " <- onWifiFencingResult: " + list.toString() + "," + statusCode + "," + message);
                callback.onResult(list, statusCode, message);
            }
        }, mPackageName);
    }

    public final void addWifiFences(ProviderRequest req, PendingIntent pendingIntent, WifiFenceErrorCallback errorCallback) throws RemoteException {
        ProviderCallback.WifiFenceListenerBase callbackBase = new WifiFenceCallbackAdapter(errorCallback);
        Log.d(TAG, " -> addWifiFences: " + req + ", " + mPackageName);
        // Sent through requestFenceUpdates with the adapter that later receives the service's
        // string results.
        mOcsLocationService.requestFenceUpdates(req, pendingIntent, mPackageName, callbackBase);
    }

    @Override
    public final void recordError(final String json, final int flag, final ResultCallback2<Void> callback) {
        Log.d(TAG, " -> recordError");
        Exception err = null;
        // The callback-style methods share one shape. With a proxy and a passing auth flag, the
        // service is called, the value goes to onResult and is returned. Otherwise onError gets
        // the RemoteException, or a RuntimeException when the service or auth check failed.
        // Because && short-circuits, the auth flag is only read once a proxy exists.
        if (isServiceAvailable() && isAuthPassed()) {
            try {
                mOcsLocationService.notifyState(json, flag);
                callback.onResult(null);
                return;
            } catch (RemoteException e) {
                err = e;
                Log.e(TAG, "recordError Exception ");
            }
        } else {
            err = new RuntimeException("service is not available, please try later.");
        }
        callback.onError(err);
    }

    @Override
    public final int startWifiScan(final String tag, final ResultCallback2<Integer> callback) {
        Log.d(TAG, " -> startWifiScan");
        Exception err = null;
        if (isServiceAvailable() && isAuthPassed()) {
            try {
                int result = mOcsLocationService.getErrorCode(tag);
                callback.onResult(result);
                return result;
            } catch (RemoteException e) {
                err = e;
                Log.e(TAG, "startWifiScan Exception ");
            }
        } else {
            err = new RuntimeException("service is not available, please try later.");
        }
        callback.onError(err);
        // Reached only after onError, whether the remote call failed or the checks did not pass.
        return -1;
    }

    @Override
    public final void handleAuthResult(final AuthResult authResult) {
        // Only code 1001 passes. Any other code blocks the callback-style calls until a later
        // result carries 1001 again.
        mAuthCheckFlag = authResult.getCode() == 1001;
        Log.d(TAG, "mAuthCheckFlag=" + mAuthCheckFlag);

        if (!mAuthCheckFlag) {
            Log.e(TAG, "Auth Check Error with code -> " + authResult.getCode());
        }
    }

    @Override
    public final boolean isSupportWifiSpecialScan(final ResultCallback2<Boolean> callback) {
        Log.d(TAG, " -> isSupportWifiSpecialScan");
        Exception err = null;
        if (isServiceAvailable() && isAuthPassed()) {
            try {
                // Support is read from the service's isConnected.
                boolean supported = mOcsLocationService.isConnected();
                callback.onResult(supported);
                return supported;
            } catch (RemoteException e) {
                err = e;
                Log.e(TAG, "isSupportWifiSpecialScan Exception ");
            }
        } else {
            err = new RuntimeException("service is not available, please try later.");
        }
        callback.onError(err);
        return false;
    }

    @Override
    public final Bundle sendMapStatus(final Bundle extra, final ResultCallback2<Bundle> res) {
        Log.d(TAG, " -> sendMapStatus");
        Exception err = null;
        if (isServiceAvailable() && isAuthPassed()) {
            try {
                // The bundle goes to the service and its reply is returned; null is returned after
                // onError on either failure path.
                Bundle result = mOcsLocationService.exchangeBundle(extra);
                res.onResult(result);
                return result;
            } catch (RemoteException e) {
                err = e;
                Log.e(TAG, "sendMapStatus Exception ");
            }
        } else {
            err = new RuntimeException("service is not available, please try later.");
        }
        res.onError(err);
        return null;
    }

    public final class OcsServiceConnection implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            Log.d(TAG, "location service connected");
            // The proxy must be stored before getVersionInfo runs, because that method reads it
            // and would otherwise request another bind.
            mOcsLocationService = OcsLocationService.Stub.asInterface(service);

            Log.d(TAG, "version " + getVersionInfo());
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Log.d(TAG, "location service disconnected");
            // Clearing the proxy makes the next isServiceAvailable call request a rebind.
            mOcsLocationService = null;
        }
    }

    /**
     * Adapts the service's geofence listener to the app's StringCallback and drops results when no
     * callback was supplied.
     */
    public final class GeofenceCallbackAdapter extends GeofenceListener.GeofenceListenerBase {
        public final StringCallback callback;

        public GeofenceCallbackAdapter(StringCallback cb) {
            callback = cb;
        }

        @Override
        public void onResult(String s) {
            if (callback != null) {
                callback.onResult(s);
            }
        }
    }

    /**
     * Same forwarding for cell-fence results, with a null callback ignored.
     */
    public final class CellFenceCallbackAdapter extends CellFenceListener.CellFenceListenerBase {
        public final CellFenceErrorCallback callback;

        public CellFenceCallbackAdapter(CellFenceErrorCallback cb) {
            callback = cb;
        }

        @Override
        public void onResult(String s) {
            if (callback != null) {
                callback.onResult(s);
            }
        }
    }

    /**
     * Same forwarding for Wi-Fi-fence results, with a null callback ignored.
     */
    public final class WifiFenceCallbackAdapter extends ProviderCallback.WifiFenceListenerBase {
        public final WifiFenceErrorCallback callback;

        public WifiFenceCallbackAdapter(WifiFenceErrorCallback cb) {
            callback = cb;
        }

        @Override
        public void onResult(String s) {
            if (callback != null) {
                callback.onResult(s);
            }
        }
    }
}
