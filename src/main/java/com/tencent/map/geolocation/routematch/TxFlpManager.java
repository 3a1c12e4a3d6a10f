/*
 * Keeps a process-wide manager that launches an external location service's activity and then
 * binds to its AIDL service, storing the interface handed back once the connection callback fires.
 * switchRTKAIDL gates the work on checkAidlSwitch, which matches the device model against a
 * comma-separated config list. bindService further requires a nonzero naviType, no existing
 * connection and no more than five consecutive failed launches. isConnected and ErrorCount are
 * shared between these calls and the callback, and unbindService undoes the binding only after a
 * connection was reported.
 */
package com.tencent.map.geolocation.routematch;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import app.scoring.AppContext;
import app.scoring.ConfigManager;
import app.scoring.DeviceId;
import location.sdk.core.internal.LogFileManager;
import app.scoring.Logger3;

public class TxFlpManager {
    private static final String TAG = "TxFlpManager";
    private static TxFlpManager mInstance;
    public static String commonLocationIsRunning = "off";

    private int naviType = 0;
    /**
     * The same ServiceConnection instance is passed to bindService and unbindService, as Android
     * requires for an unbind to match its bind.
     */
    private ConnectCallBack callback = new ConnectCallBack();
    private LogFileManager processInfo;
    
    private String cityCode;

    private boolean isConnected = false;
    /**
     * Counts consecutive failed activity launches; a successful launch resets it to 0.
     */
    private int ErrorCount = 0;
    private long mTickTime = 0;

    /**
     * Marks the manager connected and wraps the binder through the AIDL stub, so processInfo stays
     * null until the service actually connects.
     */
    public class ConnectCallBack implements ServiceConnection {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            isConnected = true;
            Logger3.debug(TAG, "MyRemoteService onServiceConnected");
            processInfo = LogFileManager.Stub.asInterface(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Logger3.debug(TAG, "MyRemoteService onServiceDisconnected");
        }
    }

    public static TxFlpManager getInstance() {
        if (mInstance == null) {
            mInstance = new TxFlpManager();
        }

        return mInstance;
    }

    public int getNaviType() {
        return naviType;
    }

    public void setNaviType(int naviType) {
        this.naviType = naviType;
        Logger3.debug(TAG, "setNaviType:" + naviType);
    }

    public void addLaneGroupListener() {
        Logger3.debug(TAG, "addLaneGroupListener()");
    }

    /**
     * Binding is attempted only when checkAidlSwitch accepts the device model; bindService then
     * applies its own checks.
     */
    public void switchRTKAIDL(String cityCode) {
        if (checkAidlSwitch()) {
            bindService();
        }
    }

    public void bindService() {
        Logger3.info(TAG, "bindService start");
        // An existing connection or a naviType of 0 ends the call before any launch or bind is
        // attempted.
        if (isConnected) {
            return;
        }

        if (naviType == 0) {
            return;
        }

        // Captured as a final local so the delayed runnable below can bind with the application
        // context.
        final Context context = AppContext.get().getApplicationContext();

        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.tencent.flpService", "com.tencent.flpService.MainActivity"));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction("android.intent.action.MAIN");

        // After six consecutive launch failures ErrorCount exceeds 5, and every later call returns
        // here, skipping both the launch and the delayed bind.
        if (ErrorCount > 5) {
            return;
        }

        try {
            AppContext.get().startActivity(intent);
            Logger3.info(TAG, "startActivity success");
            ErrorCount = 0;
        } catch (Exception e) {
            Logger3.info(TAG, "", e);
            Logger3.info(TAG, "startActivity fail");
            ErrorCount += 1;
        }

        // The bind is posted to the main looper 500 ms after the launch attempt and runs whether
        // or not the launch succeeded.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.setAction("com.tencent.location.flp.IMyAidlInterface");
                intent.setPackage("com.tencent.flpService");
                intent.addCategory("android.intent.category.DEFAULT");
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // BIND_AUTO_CREATE creates the service if it is not running, and
                // BIND_WAIVE_PRIORITY keeps the binding from raising the service's process
                // priority.
                context.bindService(intent, callback, Context.BIND_AUTO_CREATE | Context.BIND_WAIVE_PRIORITY);
            }
        }, 500);
    }

    public void unbindService() {
        // Returns unless a connection was reported, and clears the flag before unbinding, so a
        // repeated call does nothing.
        if (!isConnected) return;
        isConnected = false;

        AppContext.get().getApplicationContext().unbindService(callback);
    }

    public boolean checkAidlSwitch() {
        try {
            // 当前机型在配置的机型列表中时才返回 true
            String currentDevice = DeviceId.getModel();
            String RTK_MODEL = ConfigManager.getInstance().getString("set_allow_aidl");
            if (Logger3.isEnabled()) {
                Logger3.debug(TAG, "SettingUtils.SET_ALLOW_AIDL_MODEL: " + RTK_MODEL);
            }
            // Matching is exact per comma-separated entry with no trimming; for example, the list
            // M1,M2 accepts model M2 but the list M1, M2 does not. Any exception, such as a null
            // config string reaching split, is caught and yields false.
            String[] rtkModelArray = RTK_MODEL.split(",");
            for (int i = 0; i < rtkModelArray.length; i++) {
                if (currentDevice.equals(rtkModelArray[i])) {
                    Logger3.debug(TAG, "checkAidlSwitch: " + true);
                    return true;
                }
            }
            Logger3.debug(TAG, "checkAidlSwitch: " + false);
            return false;
        } catch (Exception e) {
            Logger3.info(TAG, "", e);
            Logger3.debug(TAG, "checkAidlSwitch: " + false);
            return false;
        }
    }

}
