/*
 * Implements RetryExecutor.RetryCallback by running each fence operation again against the wrapped
 * OcsLocationClient and reporting the outcome through a ResultCallback2. Every method follows one
 * shape. First isServiceAvailable runs, which also asks the client to rebind when no proxy is
 * present. If it passes, the client's throwing method is called: success goes to onResult and a
 * RemoteException goes to onError. If it fails, onError receives an IllegalStateException. Unlike
 * the client's own callback-style methods, no auth check is made here, so availability alone
 * decides.
 */
package app.scoring;

import android.app.PendingIntent;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class OcsRetryHandler implements RetryExecutor.RetryCallback {
    /**
     * The client passes itself here from initialize; all service access goes through it, so
     * retries share its proxy and package name.
     */
    public final OcsLocationClient mOcsLocationClient;

    public OcsRetryHandler(OcsLocationClient client) {
        this.mOcsLocationClient = client;
    }

    @Override
    public void getIdFenceCapacity(ResultCallback2<Integer> cb) {
        Log.d("LocationSdk", "getIdFenceCapacity Internal retry");
        if (mOcsLocationClient.isServiceAvailable()) {
            try {
                int result = mOcsLocationClient.getIdFenceCapacity();
                // On the connected path a null cb is skipped, both for a result and for a
                // RemoteException.
                if (cb != null) {
                    cb.onResult(result);
                }
            } catch (RemoteException e) {
                Log.e("LocationSdk", "getIdFenceCapacity Internal RemoteException ");
                if (cb != null) {
                    cb.onError(e);
                }
            }
        } else {
            // cb must be non-null when the service is unavailable, because this branch calls it
            // without the null check used above. The error is delivered before the failure is
            // logged.
            cb.onError(new IllegalStateException("ocs service is unavailable"));
            Log.e("LocationSdk", "getIdFenceCapacity Internal retry fail ");
        }
    }

    @Override
    public void getGeofenceIds(ResultCallback2<List<String>> cb) {
        Log.d("LocationSdk", "getGeofenceIds Internal retry");
        if (mOcsLocationClient.isServiceAvailable()) {
            try {
                ArrayList<String> result = mOcsLocationClient.getGeofenceIds();
                if (cb != null) {
                    cb.onResult(result);
                }
            } catch (RemoteException e) {
                Log.e("LocationSdk", "getGeofenceIds Internal RemoteException ");
                if (cb != null) {
                    cb.onError(e);
                }
            }
        } else {
            // The exception carries no cause. The client has already requested a rebind, so a
            // later retry may reach the service.
            cb.onError(new IllegalStateException("ocs service is unavailable"));
            Log.e("LocationSdk", "getGeofenceIds Internal retry fail ");
        }
    }

    @Override
    public void getGeofenceCapacity(ResultCallback2<Integer> cb) {
        Log.d("LocationSdk", "getGeofenceCapacity Internal retry");
        if (mOcsLocationClient.isServiceAvailable()) {
            try {
                int result = mOcsLocationClient.getGeofenceCapacity();
                if (cb != null) {
                    cb.onResult(result);
                }
            } catch (RemoteException e) {
                Log.e("LocationSdk", "getGeofenceCapacity Internal RemoteException ");
                if (cb != null) {
                    cb.onError(e);
                }
            }
        } else {
            cb.onError(new IllegalStateException("ocs service is unavailable"));
            Log.e("LocationSdk", "getGeofenceCapacity Internal retry fail ");
        }
    }

    @Override
    public void getWifiFenceIds(ResultCallback2<List<String>> cb) {
        Log.d("LocationSdk", "getWifiFenceIds Internal retry");
        if (mOcsLocationClient.isServiceAvailable()) {
            try {
                ArrayList<String> result = mOcsLocationClient.getWifiFenceIds();
                if (cb != null) {
                    cb.onResult(result);
                }
            } catch (RemoteException e) {
                Log.e("LocationSdk", "getWifiFenceIds Internal RemoteException ");
                if (cb != null) {
                    cb.onError(e);
                }
            }
        } else {
            cb.onError(new IllegalStateException("ocs service is unavailable"));
            Log.e("LocationSdk", "getWifiFenceIds Internal retry fail ");
        }
    }

    @Override
    public void getCellFenceIds(ResultCallback2<List<String>> cb) {
        Log.d("LocationSdk", "getCellFenceIds Internal retry");
        if (mOcsLocationClient.isServiceAvailable()) {
            try {
                ArrayList<String> result = mOcsLocationClient.getCellFenceIds();
                if (cb != null) {
                    cb.onResult(result);
                }
            } catch (RemoteException e) {
                Log.e("LocationSdk", "getCellFenceIds Internal RemoteException ");
                if (cb != null) {
                    cb.onError(e);
                }
            }
        } else {
            cb.onError(new IllegalStateException("ocs service is unavailable"));
            Log.e("LocationSdk", "getCellFenceIds Internal retry fail ");
        }
    }

    @Override
    public void removeGeofences(PendingIntent pendingIntent, ResultCallback2<Void> cb) {
        Log.d("LocationSdk", "removeGeofences PendingIntent Internal retry");
        if (mOcsLocationClient.isServiceAvailable()) {
            try {
                mOcsLocationClient.removeGeofences(pendingIntent);
                cb.onResult(null);
            } catch (RemoteException e) {
                Log.e("LocationSdk", "removeGeofences PendingIntent Internal RemoteException ");
                cb.onError(e);
            }
        } else {
            cb.onError(new IllegalStateException("ocs service is unavailable"));
            Log.e("LocationSdk", "removeGeofences PendingIntent Internal retry fail ");
        }
    }

    @Override
    public void setLocationInterval(int interval, int duration, ResultCallback2<Void> cb) {
        Log.d("LocationSdk", "setLocationInterval Internal retry");
        if (mOcsLocationClient.isServiceAvailable()) {
            try {
                mOcsLocationClient.setLocationInterval(interval, duration);
                cb.onResult(null);
            } catch (RemoteException e) {
                Log.e("LocationSdk", "setLocationInterval Internal RemoteException ");
                cb.onError(e);
            }
        } else {
            cb.onError(new IllegalStateException("ocs service is unavailable"));
            Log.e("LocationSdk", "setLocationInterval Internal retry fail ");
        }
    }

    @Override
    public void removeCellFences(List<String> uids, ResultCallback2<Void> cb) {
        Log.d("LocationSdk", "removeCellFences List Internal retry");
        if (mOcsLocationClient.isServiceAvailable()) {
            try {
                mOcsLocationClient.removeCellFences(uids);
                cb.onResult(null);
            } catch (RemoteException e) {
                Log.e("LocationSdk", "removeCellFences List Internal RemoteException ");
                cb.onError(e);
            }
        } else {
            cb.onError(new IllegalStateException("ocs service is unavailable"));
            Log.e("LocationSdk", "removeCellFences List Internal retry fail ");
        }
    }

    @Override
    public void removeWifiFences(PendingIntent pendingIntent, ResultCallback2<Void> cb) {
        Log.d("LocationSdk", "removeWifiFences PendingIntent Internal retry");
        if (mOcsLocationClient.isServiceAvailable()) {
            try {
                mOcsLocationClient.removeWifiFences(pendingIntent);
                cb.onResult(null);
            } catch (RemoteException e) {
                Log.e("LocationSdk", "removeWifiFences PendingIntent Internal RemoteException ");
                cb.onError(e);
            }
        } else {
            cb.onError(new IllegalStateException("ocs service is unavailable"));
            Log.e("LocationSdk", "removeWifiFences PendingIntent Internal retry fail ");
        }
    }

    @Override
    public void removeCellFences(PendingIntent pendingIntent, ResultCallback2<Void> cb) {
        Log.d("LocationSdk", "removeCellFences PendingIntent Internal retry");
        if (mOcsLocationClient.isServiceAvailable()) {
            try {
                mOcsLocationClient.removeCellFences(pendingIntent);
                cb.onResult(null);
            } catch (RemoteException e) {
                Log.e("LocationSdk", "removeCellFences PendingIntent Internal RemoteException ");
                cb.onError(e);
            }
        } else {
            cb.onError(new IllegalStateException("ocs service is unavailable"));
            Log.e("LocationSdk", "removeCellFences PendingIntent Internal retry fail ");
        }
    }

    @Override
    public void addGeofences(Geofence req, PendingIntent pendingIntent, StringCallback cb, ResultCallback2<Void> resultCb) {
        Log.d("LocationSdk", "addGeofences Internal retry");
        if (mOcsLocationClient.isServiceAvailable()) {
            try {
                mOcsLocationClient.addGeofences(req, pendingIntent, cb);
                resultCb.onResult(null);
            } catch (RemoteException e) {
                Log.e("LocationSdk", "addGeofences Internal RemoteException ");
                resultCb.onError(e);
            }
        } else {
            resultCb.onError(new IllegalStateException("ocs service is unavailable"));
            Log.e("LocationSdk", "addGeofences Internal retry fail ");
        }
    }

    @Override
    public void removeWifiFences(List<String> uids, ResultCallback2<Void> cb) {
        Log.d("LocationSdk", "removeWifiFences List Internal retry");
        if (mOcsLocationClient.isServiceAvailable()) {
            try {
                mOcsLocationClient.removeWifiFences(uids);
                cb.onResult(null);
            } catch (RemoteException e) {
                Log.e("LocationSdk", "removeWifiFences List Internal RemoteException ");
                cb.onError(e);
            }
        } else {
            cb.onError(new IllegalStateException("ocs service is unavailable"));
            Log.e("LocationSdk", "removeWifiFences List Internal retry fail ");
        }
    }

    @Override
    public void setGeofenceResultCallback(GeofenceResultCallback callback, ResultCallback2<Void> cb) {
        Log.d("LocationSdk", "setGeofenceResultCallback Internal retry");
        if (mOcsLocationClient.isServiceAvailable()) {
            try {
                mOcsLocationClient.setGeofenceResultCallback(callback);
                cb.onResult(null);
            } catch (RemoteException e) {
                Log.e("LocationSdk", "setGeofenceResultCallback Internal RemoteException ");
                cb.onError(e);
            }
        } else {
            cb.onError(new IllegalStateException("ocs service is unavailable"));
            Log.e("LocationSdk", "setGeofenceResultCallback Internal retry fail ");
        }
    }

    @Override
    public void addCellFences(CellFence req, PendingIntent pendingIntent, CellFenceErrorCallback cb, ResultCallback2<Void> resultCb) {
        Log.d("LocationSdk", "addCellFences Internal retry");
        if (mOcsLocationClient.isServiceAvailable()) {
            try {
                mOcsLocationClient.addCellFences(req, pendingIntent, cb);
                resultCb.onResult(null);
            } catch (RemoteException e) {
                Log.e("LocationSdk", "addCellFences Internal RemoteException ");
                resultCb.onError(e);
            }
        } else {
            resultCb.onError(new IllegalStateException("ocs service is unavailable"));
            Log.e("LocationSdk", "addCellFences Internal retry fail ");
        }
    }

    @Override
    public void setCellFenceResultCallback(CellFenceResultCallback callback, ResultCallback2<Void> cb) {
        Log.d("LocationSdk", "setCellFenceResultCallback Internal retry");
        if (mOcsLocationClient.isServiceAvailable()) {
            try {
                mOcsLocationClient.setCellFenceResultCallback(callback);
                cb.onResult(null);
            } catch (RemoteException e) {
                Log.e("LocationSdk", "setCellFenceResultCallback Internal RemoteException ");
                cb.onError(e);
            }
        } else {
            cb.onError(new IllegalStateException("ocs service is unavailable"));
            Log.e("LocationSdk", "setCellFenceResultCallback Internal retry fail ");
        }
    }

    @Override
    public void setWifiFenceResultCallback(WifiFenceResultCallback callback, ResultCallback2<Void> cb) {
        Log.d("LocationSdk", "setWifiFenceResultCallback Internal retry");
        if (mOcsLocationClient.isServiceAvailable()) {
            try {
                mOcsLocationClient.setWifiFenceResultCallback(callback);
                cb.onResult(null);
            } catch (RemoteException e) {
                Log.e("LocationSdk", "setWifiFenceResultCallback Internal RemoteException ");
                cb.onError(e);
            }
        } else {
            cb.onError(new IllegalStateException("ocs service is unavailable"));
            Log.e("LocationSdk", "setWifiFenceResultCallback Internal retry fail ");
        }
    }

    @Override
    public void setWifiScanInterval(int interval, int duration, ResultCallback2<Void> cb) {
        Log.d("LocationSdk", "setWifiScanInterval Internal retry");
        if (mOcsLocationClient.isServiceAvailable()) {
            try {
                mOcsLocationClient.setWifiScanInterval(interval, duration);
                cb.onResult(null);
            } catch (RemoteException e) {
                Log.e("LocationSdk", "setWifiScanInterval Internal RemoteException ");
                cb.onError(e);
            }
        } else {
            cb.onError(new IllegalStateException("ocs service is unavailable"));
            Log.e("LocationSdk", "setWifiScanInterval Internal retry fail ");
        }
    }

    @Override
    public void addWifiFences(ProviderRequest req, PendingIntent pendingIntent, WifiFenceErrorCallback cb, ResultCallback2<Void> resultCb) {
        Log.d("LocationSdk", "addWifiFences Internal retry");
        if (mOcsLocationClient.isServiceAvailable()) {
            try {
                mOcsLocationClient.addWifiFences(req, pendingIntent, cb);
                resultCb.onResult(null);
            } catch (RemoteException e) {
                Log.e("LocationSdk", "addWifiFences Internal RemoteException ");
                resultCb.onError(e);
            }
        } else {
            resultCb.onError(new IllegalStateException("ocs service is unavailable"));
            Log.e("LocationSdk", "addWifiFences Internal retry fail ");
        }
    }

    @Override
    public void removeGeofences(List<String> uids, ResultCallback2<Void> cb) {
        Log.d("LocationSdk", "removeGeofences List Internal retry");
        if (mOcsLocationClient.isServiceAvailable()) {
            try {
                mOcsLocationClient.removeGeofences(uids);
                cb.onResult(null);
            } catch (RemoteException e) {
                Log.e("LocationSdk", "removeGeofences List Internal RemoteException ");
                cb.onError(e);
            }
        } else {
            cb.onError(new IllegalStateException("ocs service is unavailable"));
            Log.e("LocationSdk", "removeGeofences List Internal retry fail ");
        }
    }
}
