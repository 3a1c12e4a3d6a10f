/*
 * Builder-style request whose only entry point is create(), because the constructor is private;
 * each setter changes this instance and returns it.
 */
package com.tencent.map.geolocation;

import android.os.Bundle;

/**
 * What a caller asks of continuous location: the update interval in milliseconds, the request
 * level, the user's QQ number and free-form extras. Setters return the request so calls chain.
 */
public final class TencentLocationRequest {
    /**
     * Zero until setInterval is called; no range is enforced here.
     */
    private long interval;
    private int requestLevel;
    private boolean mBackgroundMode;
    private String qq;
    /**
     * Final and created with the request, so getExtras never returns null and callers add their
     * keys to this same bundle.
     */
    private final Bundle extras = new Bundle();

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public TencentLocationRequest setRequestLevel(int requestLevel) {
        this.requestLevel = requestLevel;
        return this;
    }

    public TencentLocationRequest setQQ(String qq) {
        this.qq = qq;
        return this;
    }

    public boolean ismBackgroundMode() {
        return mBackgroundMode;
    }

    public Bundle getExtras() {
        return extras;
    }
}
