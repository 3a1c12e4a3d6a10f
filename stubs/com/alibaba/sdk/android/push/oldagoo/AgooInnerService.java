// Stands in for the AGOO push SDK's inner service: on start it takes its factory, notify manager and local message
// store (the push SDK's runnable oldagoo.a_2 kind 0 does this off the main thread).
package com.alibaba.sdk.android.push.oldagoo;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import agoo.AgooFactory;
import agoo.NotifyManager;
import store.MessageLocalStore;

public class AgooInnerService extends Service {
    public AgooFactory agooFactory;
    public NotifyManager notifyManager;
    public MessageLocalStore messageLocalStore;

    @Override
    public void onCreate() {
        super.onCreate();
        new Thread(new a_2(0, this)).start();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
