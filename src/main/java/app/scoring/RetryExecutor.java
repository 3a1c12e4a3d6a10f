/*
 * Replays fence and interval operations on a RetryCallback after they are posted as Android
 * messages. A caller sends retryHandler a Message whose what code, from 11 to 29, picks the
 * operation. Its obj is a RetryMessage holding the arguments in payload, plus the callback.
 * handleMessage unpacks them and calls the matching RetryCallback method on the handler's thread.
 * The parameter holders are inner classes, so they can only be created through a RetryExecutor
 * instance.
 */
package app.scoring;

import android.app.PendingIntent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import java.util.List;

public final class RetryExecutor {
    /**
     * Uses the no-argument Handler constructor, which binds to the Looper of the constructing
     * thread. RetryExecutor must therefore be built on a thread that has a Looper, and every
     * replayed call runs on that thread.
     */
    public final RetryHandler retryHandler = new RetryHandler();
    public final RetryCallback retryCallback; // geo fence service
    public static final Long DEFAULT_DELAY_MS = 1000L;

    public RetryExecutor(RetryCallback geoFenceService) {
        retryCallback = geoFenceService;
    }

    /**
     * Static accessor the handler uses to reach the callback of its enclosing executor.
     */
    public static RetryCallback getCallback(RetryExecutor retryExecutor) {
        return retryExecutor.retryCallback;
    }

    /**
     * Payload for code 12, holding the three arguments addGeofences takes before its callback.
     */
    public final class GeofenceParams {
        public Geofence request;
        public PendingIntent intent;
        public StringCallback options;
    }

    /**
     * Payload for code 17, passed to setLocationInterval as interval then duration.
     */
    public final class LocationIntervalParams {
        public int interval;
        public int duration;
    }

    /**
     * Payload for code 24, holding the addCellFences arguments.
     */
    public final class CellFenceParams {
        public CellFence request;
        public PendingIntent intent;
        public CellFenceErrorCallback options;
    }

    /**
     * Payload for code 18, holding the addWifiFences arguments.
     */
    public final class WifiFenceParams {
        public ProviderRequest request;
        public PendingIntent intent;
        public WifiFenceErrorCallback options;
    }

    /**
     * Payload for code 23, passed to setWifiScanInterval as interval then duration.
     */
    public final class WifiScanParams {
        public int interval;
        public int duration;
    }

    /**
     * Envelope carried in Message.obj for every code. Codes 11, 16, 22, 28 and 29 ignore payload
     * and pass only the callback.
     */
    public final class RetryMessage<T,U> {
        public T payload;
        public ResultCallback2<U> callback;
    }

    public final class RetryHandler extends Handler {
        public RetryHandler() {
        }

        @SuppressWarnings("unchecked")
        public final void handleMessage(Message msg) {
            // Each case casts msg.obj and its payload to the type that code expects, so a payload
            // of the wrong type raises ClassCastException on the handler thread. Codes outside 11
            // to 29 reach default and are dropped without a log line.
            switch (msg.what) {
                // Code 11 asks for the geofence capacity, using only the callback.
                case 11:
                    Log.v("LocationMsgRetryUtil", "handle delay getGeofenceCapacity");
                    RetryMessage retryMessageCapacity = (RetryMessage)msg.obj;
                    RetryCallback geoFenceService3 = RetryExecutor.getCallback(RetryExecutor.this);
                    ResultCallback2 callback = retryMessageCapacity.callback;
                    geoFenceService3.getGeofenceCapacity(callback);
                    return;
                // Code 12 expects GeofenceParams and passes its request, intent and options to
                // addGeofences.
                case 12:
                    Log.v("LocationMsgRetryUtil", "handle delay AddGeofences");
                    RetryMessage retryMessageFences = (RetryMessage)msg.obj;
                    GeofenceParams params1 = (GeofenceParams)retryMessageFences.payload;
                    RetryCallback geoFenceService1 = RetryExecutor.getCallback(RetryExecutor.this);
                    Geofence geoFenceRequest = params1.request;
                    PendingIntent option = params1.intent;
                    StringCallback id = params1.options;
                    ResultCallback2 callback2 = retryMessageFences.callback;
                    geoFenceService1.addGeofences(geoFenceRequest, option, id, callback2);
                    return;
                // Code 13 expects a PendingIntent payload; the cast selects the PendingIntent
                // overload of removeGeofences.
                case 13:
                    Log.v("LocationMsgRetryUtil", "handle delay removeGeofences PendingIntent");
                    RetryMessage retryMessageIntent = (RetryMessage)msg.obj;
                    RetryCallback retryCallback3 = RetryExecutor.getCallback(RetryExecutor.this);
                    PendingIntent pendingIntent1 = (PendingIntent)retryMessageIntent.payload;
                    ResultCallback2 callback3 = retryMessageIntent.callback;
                    retryCallback3.removeGeofences(pendingIntent1, callback3);
                    return;
                // Code 14 expects a list of fence ids; the cast selects the List overload of
                // removeGeofences.
                case 14:
                    Log.v("LocationMsgRetryUtil", "handle delay removeGeofences List");
                    RetryMessage retryMessageList = (RetryMessage)msg.obj;
                    RetryCallback retryCallback4 = RetryExecutor.getCallback(RetryExecutor.this);
                    List<String> list2 = (List)retryMessageList.payload;
                    ResultCallback2 callback4 = retryMessageList.callback;
                    retryCallback4.removeGeofences(list2, callback4);
                    return;
                // Code 15 expects the GeofenceResultCallback to install.
                case 15:
                    Log.v("LocationMsgRetryUtil", "handle delay setGeoFenceResultCallback");
                    RetryMessage retryMessageCallback = (RetryMessage)msg.obj;
                    RetryCallback retryCallback5 = RetryExecutor.getCallback(RetryExecutor.this);
                    GeofenceResultCallback callback5 = (GeofenceResultCallback)retryMessageCallback.payload;
                    ResultCallback2 callback6 = retryMessageCallback.callback;
                    retryCallback5.setGeofenceResultCallback(callback5, callback6);
                    return;
                // Code 16 asks for the geofence ids, using only the callback.
                case 16:
                    Log.v("LocationMsgRetryUtil", "handle delay getGeofenceIds");
                    RetryMessage retryMessageIds = (RetryMessage)msg.obj;
                    RetryCallback geoFenceService2 = RetryExecutor.getCallback(RetryExecutor.this);
                    ResultCallback2 callback7 = retryMessageIds.callback;
                    geoFenceService2.getGeofenceIds(callback7);
                    return;
                // Code 17 expects LocationIntervalParams.
                case 17:
                    Log.v("LocationMsgRetryUtil", "handle delay setLocationInterval");
                    RetryMessage retryMessageInterval = (RetryMessage)msg.obj;
                    LocationIntervalParams paramsInterval = (LocationIntervalParams)retryMessageInterval.payload;
                    RetryCallback retryCallback6 = RetryExecutor.getCallback(RetryExecutor.this);
                    int interval1 = paramsInterval.interval;
                    int duration1 = paramsInterval.duration;
                    ResultCallback2 callback8 = retryMessageInterval.callback;
                    retryCallback6.setLocationInterval(interval1, duration1, callback8);
                    return;
                // Code 18 expects WifiFenceParams for addWifiFences.
                case 18:
                    Log.v("LocationMsgRetryUtil", "handle delay AddWifiFences");
                    RetryMessage retryMessageWifiFences = (RetryMessage)msg.obj;
                    WifiFenceParams wifiFenceParams1 = (WifiFenceParams)retryMessageWifiFences.payload;
                    RetryCallback geoFenceService4 = RetryExecutor.getCallback(RetryExecutor.this);
                    ProviderRequest fenceRequest = wifiFenceParams1.request;
                    PendingIntent intent1 = wifiFenceParams1.intent;
                    WifiFenceErrorCallback errorCallback1 = wifiFenceParams1.options;
                    ResultCallback2 callback9 = retryMessageWifiFences.callback;
                    geoFenceService4.addWifiFences(fenceRequest, intent1, errorCallback1, callback9);
                    return;
                // Code 19 expects a PendingIntent, which selects that overload of
                // removeWifiFences.
                case 19:
                    Log.v("LocationMsgRetryUtil", "handle delay removeWifiFences PendingIntent");
                    RetryMessage retryMessageWifiPending = (RetryMessage)msg.obj;
                    RetryCallback retryCallback7 = RetryExecutor.getCallback(RetryExecutor.this);
                    PendingIntent intent2 = (PendingIntent)retryMessageWifiPending.payload;
                    ResultCallback2 callback10 = retryMessageWifiPending.callback;
                    retryCallback7.removeWifiFences(intent2, callback10);
                    return;
                // Code 20 expects a list of ids, which selects the List overload of
                // removeWifiFences.
                case 20:
                    Log.v("LocationMsgRetryUtil", "handle delay removeWifiFences List");
                    RetryMessage retryMessageWifiList = (RetryMessage)msg.obj;
                    RetryCallback retryCallback8 = RetryExecutor.getCallback(RetryExecutor.this);
                    List<String> wifiList1 = (List)retryMessageWifiList.payload;
                    ResultCallback2 callback11 = retryMessageWifiList.callback;
                    retryCallback8.removeWifiFences(wifiList1, callback11);
                    return;
                // Code 21 expects the WifiFenceResultCallback to install.
                case 21:
                    Log.v("LocationMsgRetryUtil", "handle delay setWifiFenceResultCallback");
                    RetryMessage retryMessageWifiCallback = (RetryMessage)msg.obj;
                    RetryCallback retryCallback9 = RetryExecutor.getCallback(RetryExecutor.this);
                    WifiFenceResultCallback wifiCallback = (WifiFenceResultCallback)retryMessageWifiCallback.payload;
                    ResultCallback2 callback12 = retryMessageWifiCallback.callback;
                    retryCallback9.setWifiFenceResultCallback(wifiCallback, callback12);
                    return;
                // Code 22 asks for the wifi fence ids, using only the callback.
                case 22:
                    Log.v("LocationMsgRetryUtil", "handle delay getWifiFenceIds");
                    RetryMessage retryMessageWifiIds = (RetryMessage)msg.obj;
                    RetryCallback geoFenceService5 = RetryExecutor.getCallback(RetryExecutor.this);
                    ResultCallback2 callback13 = retryMessageWifiIds.callback;
                    geoFenceService5.getWifiFenceIds(callback13);
                    return;
                // Code 23 expects WifiScanParams.
                case 23:
                    Log.v("LocationMsgRetryUtil", "handle delay setWifiScanInterval");
                    RetryMessage retryMessageWifiScan = (RetryMessage)msg.obj;
                    WifiScanParams wifiScanParams = (WifiScanParams)retryMessageWifiScan.payload;
                    RetryCallback retryCallback10 = RetryExecutor.getCallback(RetryExecutor.this);
                    int interval2 = wifiScanParams.interval;
                    int duration2 = wifiScanParams.duration;
                    ResultCallback2 callback14 = retryMessageWifiScan.callback;
                    retryCallback10.setWifiScanInterval(interval2, duration2, callback14);
                    return;
                // Code 24 expects CellFenceParams for addCellFences.
                case 24:
                    Log.v("LocationMsgRetryUtil", "handle delay AddCellFences");
                    RetryMessage retryMessageCellFences = (RetryMessage)msg.obj;
                    CellFenceParams params = (CellFenceParams)retryMessageCellFences.payload;
                    RetryCallback geoFenceService6 = RetryExecutor.getCallback(RetryExecutor.this);
                    CellFence cellFenceRequest = params.request;
                    PendingIntent apIntent = params.intent;
                    CellFenceErrorCallback errorCallback2 = params.options;
                    ResultCallback2 callback15 = retryMessageCellFences.callback;
                    geoFenceService6.addCellFences(cellFenceRequest, apIntent, errorCallback2, callback15);
                    return;
                // Code 25 expects a PendingIntent, which selects that overload of
                // removeCellFences.
                case 25:
                    Log.v("LocationMsgRetryUtil", "handle delay removeCellFences PendingIntent");
                    RetryMessage retryMessageCellPending = (RetryMessage)msg.obj;
                    RetryCallback retryCallback11 = RetryExecutor.getCallback(RetryExecutor.this);
                    PendingIntent pendingIntent2 = (PendingIntent)retryMessageCellPending.payload;
                    ResultCallback2 callback16 = retryMessageCellPending.callback;
                    retryCallback11.removeCellFences(pendingIntent2, callback16);
                    return;
                // Code 26 expects a list of ids, which selects the List overload of
                // removeCellFences.
                case 26:
                    Log.v("LocationMsgRetryUtil", "handle delay removeCellFences List");
                    RetryMessage retryMessageCellList = (RetryMessage)msg.obj;
                    RetryCallback retryCallback12 = RetryExecutor.getCallback(RetryExecutor.this);
                    List<String> list3 = (List)retryMessageCellList.payload;
                    ResultCallback2 callback17 = retryMessageCellList.callback;
                    retryCallback12.removeCellFences(list3, callback17);
                    return;
                // Code 27 expects the CellFenceResultCallback to install.
                case 27:
                    Log.v("LocationMsgRetryUtil", "handle delay setCellFenceResultCallback");
                    RetryMessage retryMessageCellCallback = (RetryMessage)msg.obj;
                    RetryCallback retryCallback13 = RetryExecutor.getCallback(RetryExecutor.this);
                    CellFenceResultCallback cellCallback = (CellFenceResultCallback)retryMessageCellCallback.payload;
                    ResultCallback2 callback18 = retryMessageCellCallback.callback;
                    retryCallback13.setCellFenceResultCallback(cellCallback, callback18);
                    return;
                // Code 28 asks for the cell fence ids, using only the callback.
                case 28:
                    Log.v("LocationMsgRetryUtil", "handle delay getCellFenceIds");
                    RetryMessage retryMessageCellIds = (RetryMessage)msg.obj;
                    RetryCallback geoFenceService7 = RetryExecutor.getCallback(RetryExecutor.this);
                    ResultCallback2 callback19 = retryMessageCellIds.callback;
                    geoFenceService7.getCellFenceIds(callback19);
                    return;
                // Code 29 asks for the id fence capacity, using only the callback.
                case 29:
                    Log.v("LocationMsgRetryUtil", "handle delay getIdFenceCapacity");
                    RetryMessage retryMessageIdCapacity = (RetryMessage)msg.obj;
                    RetryCallback geoFenceService8 = RetryExecutor.getCallback(RetryExecutor.this);
                    ResultCallback2 callback20 = retryMessageIdCapacity.callback;
                    geoFenceService8.getIdFenceCapacity(callback20);
                    return;
                default:
                    return;
            }
        }
    }


    /**
     * Operations the handler replays. Each method receives the ResultCallback2 carried in the
     * RetryMessage together with the unpacked payload values.
     */
    public interface RetryCallback {

        void addGeofences(Geofence geoFenceRequest, PendingIntent pendingIntent, StringCallback onAddListener, ResultCallback2<Void> errorCallback);

        void removeGeofences(List<String> list, ResultCallback2<Void> onRemoveListener);

        void getGeofenceCapacity(ResultCallback2<Integer> onRemoveListener);

        void addWifiFences(ProviderRequest arg1, PendingIntent arg2, WifiFenceErrorCallback arg3, ResultCallback2<Void> arg4);

        void removeGeofences(PendingIntent arg1, ResultCallback2<Void> arg2);

        void getGeofenceIds(ResultCallback2<List<String>> arg1);

        void removeCellFences(List<String> arg1, ResultCallback2<Void> arg2);

        void removeCellFences(PendingIntent arg1, ResultCallback2<Void> arg2);

        void removeWifiFences(List<String> arg1, ResultCallback2<Void> arg2);

        void getCellFenceIds(ResultCallback2<List<String>> arg1);

        void setGeofenceResultCallback(GeofenceResultCallback arg1, ResultCallback2<Void> arg2);

        void getWifiFenceIds(ResultCallback2<List<String>> arg1);

        void removeWifiFences(PendingIntent arg1, ResultCallback2<Void> arg2);

        void setCellFenceResultCallback(CellFenceResultCallback arg1, ResultCallback2<Void> arg2);

        void addCellFences(CellFence arg1, PendingIntent arg2, CellFenceErrorCallback arg3, ResultCallback2<Void> arg4);

        void setWifiFenceResultCallback(WifiFenceResultCallback arg1, ResultCallback2<Void> arg2);

        void getIdFenceCapacity(ResultCallback2<Integer> arg1);

        void setWifiScanInterval(int arg1, int arg2, ResultCallback2<Void> arg3);

        void setLocationInterval(int arg1, int arg2, ResultCallback2<Void> arg3);
    }
}
