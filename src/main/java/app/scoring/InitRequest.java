/*
 * Holds an Android Context and a LocationConfig in two public, mutable fields.
 */
package app.scoring;

import android.content.Context;

import com.tencent.map.geolocation.routematch.bean.init.LocationConfig;

/**
 * Init data
 *
 */
public class InitRequest {

    public Context context;
    public LocationConfig config;

}
