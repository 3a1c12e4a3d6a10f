/*
 * Reads the current Wi-Fi connection (BSSID, SSID, signal strength, time) into a WifiInfoRecord
 * and keeps the latest result in a static cache shared by all callers, which throttles calls to
 * WifiManager. The getConnectionInfo overloads pass the app context to queryConnectionInfo. That
 * method returns the cache when the last system query is recent, and otherwise queries again. It
 * stores null whenever Wi-Fi is off or disconnected, or reports an invalid BSSID. clearCache drops
 * the record but keeps the query timestamp, so a later call inside the window returns null.
 */
package app.scoring;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

public class WifiUtil
{
    /**
     * Marked volatile so a record stored by one thread is visible to others that read the cache.
     */
    public static volatile WifiInfoRecord cachedInfo = null;
    /**
     * Zero until the first system query, which makes the first interval far above both thresholds,
     * so the first call made while Wi-Fi is connected always queries.
     */
    public static long lastQueryTime = 0;

    @Deprecated
    public static WifiInfoRecord queryConnectionInfo(final Context context, final boolean withForce)
    {
        try
        {
            final Context appContext = AppContext.getContext().getApplicationContext();
            WifiManager wifiManager = (WifiManager) appContext.getSystemService(Context.WIFI_SERVICE);
            // The caller's context is used only to check that a connectivity service exists. A
            // null context therefore makes the method clear the cache and return null.
            final ConnectivityManager connectivityManager =
                (context == null) ? null : (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if ((wifiManager == null) || (connectivityManager == null))
            {
                cachedInfo = null;
                return null;
            }

            WifiInfoRecord wifiInfoRecord;
            //only read the connection while wifi is usable
            if (NetworkStatus.isWifiEnabled(appContext) && NetworkStatus.isWifiConnected(appContext))
            {
                //query system interface time interval no longer than 10s
                double timeInterval = Math.abs(System.currentTimeMillis() - lastQueryTime);

                // abs keeps the interval positive if the clock moved backwards. Example: a last
                // query 3000 ms ago gives 3000, which is under 10000, so the cache is returned.
                // With withForce, 3000 > 500 forces a fresh query instead.
                boolean needQuery = timeInterval > 10000.0;
                if (withForce && timeInterval > 500.0)
                {
                    needQuery = true;
                }
                //need query system interface to get recent connection Info
                if (needQuery)
                {
                    WifiInfo connectionInfo = wifiManager.getConnectionInfo();
                    String bssid = connectionInfo.getBSSID();
                    Logger3.info("WifiUtil", "get connected Bssid");
                    // The timestamp is set even when the BSSID proves invalid, so the null result
                    // stored below is served from cache for the next interval.
                    lastQueryTime = System.currentTimeMillis();

                    if (!isInvalidBssid(bssid))
                    {
                        wifiInfoRecord = new WifiInfoRecord();
                        wifiInfoRecord.setBssid(bssid);
                        wifiInfoRecord.setRssi(connectionInfo.getRssi());
                        wifiInfoRecord.setSsid(connectionInfo.getSSID());
                        wifiInfoRecord.setTime(System.currentTimeMillis());
                        wifiInfoRecord.setWifiInfo(connectionInfo);
                        cachedInfo = wifiInfoRecord;
                        return cachedInfo;
                    }
                    else
                    {
                        cachedInfo = null;
                        return null;
                    }
                }
                else
                {
                    //queried recently, return the cached value which may be null
                    return cachedInfo;
                }
            }
            else
            {
                cachedInfo = null;
                return null;
            }
        }
        catch (final Throwable throwable)
        {
            // On any error the cache is left as it was and null is returned.
            Logger3.error("WifiUtil", "WifiUtil", throwable);

            return null;
        }
    }

    public static void clearCache()
    {
        cachedInfo = null;
    }

    public static WifiInfoRecord getConnectionInfo(final boolean withForce)
    {
        return queryConnectionInfo(AppContext.getContext(), withForce);
    }

    public static WifiInfoRecord getConnectionInfo()
    {
        return queryConnectionInfo(AppContext.getContext(), false);
    }

    public static boolean isInvalidBssid(String bssid)
    {
        // A null or empty BSSID counts as invalid.
        if (EmptyChecks.isEmptyString(bssid))
        {
            return true;
        }

        int totalCount = 0;
        for (int i = 0; i < bssid.length(); i++)
        {
            if ('0' == bssid.charAt(i))
            {
                totalCount++;
            }
        }

        // Counts '0' characters anywhere in the string, separators included. Ten or more marks it
        // invalid, so a BSSID written as six all-zero pairs, with twelve zeros, is rejected.
        return totalCount >= 10;
    }
}
