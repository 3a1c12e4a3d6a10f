/*
 * Process-wide entry point to a ShadowMatcher. getInstance creates one SensorFusion whose
 * constructor builds the matcher, and the other methods forward listeners, configuration, start
 * and stop calls to it. Network fixes become an Android Location with offset coordinates and the
 * city code in extras before the matcher receives them.
 */
package app.scoring;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SensorFusion {

    public final ShadowMatcher delegate;
    public volatile static SensorFusion instance;

    public SensorFusion(Context context) {
        delegate = new ShadowMatcher(context);
    }

    /**
     * 将网络粗定位数据喂给阴影匹配
     */
    public void onNetworkLocation(LocationFix location) {
        if (null != location) {
            Location l = new Location("network");

            // Coordinates go through CoordinateConverter2.applyOffset before use; accuracy and
            // time are copied unchanged.
            double[] offset = CoordinateConverter2.applyOffset(location.getLatitude(), location.getLongitude());
            GeoPoint2 gcj02 = new GeoPoint2(offset[0], offset[1]);
            l.setLatitude(gcj02.getLatitude());
            l.setLongitude(gcj02.getLongitude());
            l.setAccuracy(location.getAccuracy());
            l.setTime(location.getTime());

            // Reuses existing extras when present, otherwise creates a Bundle, and stores the city
            // code under "cityCode".
            Bundle extra = l.getExtras();
            if (extra == null)
                extra = new Bundle();
            extra.putString("cityCode", location.getCityCode());
            l.setExtras(extra);

            if (null != delegate) {
                delegate.onLocation(l);
            }
        }
    }

    public void removeCallback(ResultListener callback) {
        if (delegate != null) {
            delegate.removeListener(callback);
        }
    }

    /**
     * Builds a dump path from the data directory, a timestamp and "_shadow", then starts the
     * matcher on handler. The dump directory is set only when LogSetup.enabledFlag is on, and the
     * matcher's start code is returned.
     */
    public int startShadowMatching(Context context, Handler handler) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy_MM_dd_HH:mm:ss");
        StringBuilder _file = new StringBuilder();
        _file.append(FileUtil2.getDataDir(context, "data").getAbsolutePath())
                .append(File.separator)
                .append(simpleDateFormat.format(new Date()))
                .append("_shadow");
        String file = _file.toString();
        Logger3.d("TxSmManager", "shadow matching start!");
        int code = delegate.start(handler);
        if (LogSetup.enabledFlag) {
            delegate.setDumpDir(file, 1000);
        }
        return code;
    }

    public void setConfig(LocationActivity config) {
        delegate.feedInput(config);
    }

    /**
     * Double-checked locking on a volatile field creates one instance; only the first call's
     * context is used, and later ones are ignored.
     */
    public static SensorFusion getInstance(Context context) {
        if (instance == null) {
            synchronized (SensorFusion.class) {
                if (instance == null) {
                    instance = new SensorFusion(context);
                }
            }
        }
        return instance;
    }

    /**
     * Stops the matcher; the singleton instance is kept.
     */
    public void shutdown() {
        Logger3.d("TxSmManager", "shadow matching shutdown!");
        delegate.stop();
    }

    public void addCallback(ResultListener callback) {
        if (delegate != null) {
            delegate.addListener(callback);
        }
    }
}
