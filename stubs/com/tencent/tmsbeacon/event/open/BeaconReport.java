// Stands in for the Beacon analytics SDK: the reporter singleton. Nothing is uploaded; once
// started it keeps the reported events in memory with the settings it was given.
package com.tencent.tmsbeacon.event.open;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BeaconReport {

    private static final BeaconReport INSTANCE = new BeaconReport();

    public final List<BeaconEvent> events = new ArrayList<>();
    public final Map<String, String> additionalParams = new HashMap<>();
    public String appKey;
    public String channelID;
    public String appVersion;
    public String userID;
    public boolean collectProcessInfo;
    public boolean logAble;
    public boolean started;

    private BeaconReport() {
    }

    public static BeaconReport getInstance() {
        return INSTANCE;
    }

    public synchronized void start(Context context, String appKey, BeaconConfig config) throws BeaconInitException {
        if (context == null) {
            throw new BeaconInitException("context is null");
        }
        this.appKey = appKey;
        this.started = true;
    }

    public synchronized void report(BeaconEvent event) {
        if (started && event != null) {
            events.add(event);
        }
    }

    public void setCollectProcessInfo(boolean collect) {
        this.collectProcessInfo = collect;
    }

    public void setChannelID(String channelID) {
        this.channelID = channelID;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }

    public void setOstar(String ostar16, String ostar36) {
        additionalParams.put("ostar", ostar16);
    }

    public synchronized void setAdditionalParams(Map<String, String> params) {
        if (params != null) {
            additionalParams.putAll(params);
        }
    }

    public void setLogAble(boolean logAble) {
        this.logAble = logAble;
    }
}
