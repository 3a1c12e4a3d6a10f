/*
 * Keeps one shared collector of recent GPS and network location fixes, each stored as a
 * SimpleLocInfo snapshot. addGpsLocation and addNetLocation are synchronized. Each one first trims
 * entries older than 60 s from the head of its list, then appends the new snapshot. Each also
 * copies the snapshot into a "recent" list, but only while recentFixCode is 8001. setExtras reads
 * two no-GPS settings from a bundle, and reset empties every list and restores the three codes to
 * 6002, 7002 and 8002. getInstance creates the single instance lazily, using double-checked
 * locking on a volatile field.
 */
package app.scoring;

import android.content.Context;
import android.os.BaseBundle;

import java.util.Iterator;
import java.util.LinkedList;

public class LocationCollector {

    public static final String TAG = "bc";

    /**
     * Filled only by setExtras from the "ar_no_gps_type" and "ar_no_gps_conf" bundle keys, with 0
     * as the default when a key is absent.
     */
    public int noGpsType;
    public double noGpsConf;

    public LocationActivity extras;

    public Context appContext;
    /**
     * Volatile so that double-checked locking in getInstance never hands out a partly built
     * collector.
     */
    public static volatile LocationCollector instance = null;

    /**
     * reset restores these three codes to their starting values; only recentFixCode is read here,
     * and only the value 8001 turns on the recent lists.
     */
    public int gpsFixCode = 6002;
    public int netFixCode = 7002;
    public int recentFixCode = 8002;

    /**
     * Entries are appended in arrival order, and removeExpired relies on the oldest entry being at
     * the head.
     */
    public LinkedList<SimpleLocInfo> gpsLocations = new LinkedList<SimpleLocInfo>();
    public LinkedList<SimpleLocInfo> netLocations = new LinkedList<SimpleLocInfo>();

    /**
     * removeExpired never trims these recent lists; only reset empties them.
     */
    public LinkedList<SimpleLocInfo> gpsRecentLocations = new LinkedList<SimpleLocInfo>();
    public LinkedList<SimpleLocInfo> netRecentLocations = new LinkedList<SimpleLocInfo>();


    public LocationCollector(Context a){
        if (a != null) {
            // Keeps the application context rather than the one passed in, so the singleton does
            // not hold on to a shorter-lived context; a null argument leaves the field null.
            appContext = a.getApplicationContext();
        }
    }

    /**
     * The context only matters on the first call, which builds the instance; later calls ignore
     * the argument.
     */
    public static LocationCollector getInstance(Context a){
        if (instance == null){
            synchronized(LocationCollector.class){
                if(instance == null){
                    instance = new LocationCollector(a);
                }
            }
        }
        return instance;
    }

    public void setExtras(LocationActivity extra){
        extras = extra;
        // If the activity or its bundle is null, noGpsType and noGpsConf keep their previous
        // values.
        if (extras != null) {
            BaseBundle e = extras.getExtra();
            if (e != null) {
                noGpsType = e.getInt("ar_no_gps_type", 0);
                noGpsConf = e.getDouble("ar_no_gps_conf", 0d);
            }
        }
    }

    // Drops entries older than one minute from the head of the gps (10000) or network list.
    public final void removeExpired(int type){

        LinkedList<SimpleLocInfo> locationList;
        // Any type other than 10000 selects the network list, so addNetLocation's 10001 works like
        // any other non-gps value.
        if (type == 10000){
            locationList = gpsLocations;
        }else {
            locationList = netLocations;
        }
        Iterator<SimpleLocInfo> iterator = locationList.iterator();
        while (iterator.hasNext()){
            long timeNow = System.currentTimeMillis();
            long timeInfo = SimpleLocInfo.getTime(iterator.next());

            // Stops at the first entry that is at most 60000 ms old. For example, with now =
            // 100000, an entry timed 30000 (age 70000) is removed, and one timed 50000 (age 50000)
            // ends the loop. Entries behind a fresh one are never checked, even if they are older.
            if (timeNow - timeInfo <= 60000){
                break;
            }
            iterator.remove();
        }
    }

    /**
     * removeExpired is not synchronized itself; it runs here under this object's lock. A null fix
     * is ignored.
     */
    public synchronized void addGpsLocation(LocationFix gpsLocation){
        if (gpsLocation == null){
            return;
        }

        removeExpired(10000);
        // A separate SimpleLocInfo is built for each list, so the main list and the recent list
        // never share an object.
        gpsLocations.add(new SimpleLocInfo(gpsLocation));

        if (recentFixCode == 8001){
            gpsRecentLocations.add(new SimpleLocInfo(gpsLocation));
        }
        if (Logger3.isEnabled()) {
            Logger3.info(TAG, "NRG, gps add. " + gpsLocation.toString());
        }

    }

    public synchronized void addNetLocation(LocationFix netLocation){
        if (netLocation == null){
            return;
        }
        removeExpired(10001);
        netLocations.add(new SimpleLocInfo(netLocation));
        if (recentFixCode == 8001){
            netRecentLocations.add(new SimpleLocInfo(netLocation));
        }

        if (Logger3.isEnabled()) {
            Logger3.info(TAG, "NRG, net add. " + netLocation.toString());
        }
    }

    public synchronized void reset(){

        extras = null;
        gpsLocations.clear();
        netLocations.clear();
        gpsRecentLocations.clear();
        netRecentLocations.clear();

        gpsFixCode = 6002;
        netFixCode = 7002;
        recentFixCode = 8002;
    }

    /**
     * Plain snapshot of a LocationFix's fields, taken once when the fix is added.
     */
    public static class SimpleLocInfo{

        public long time;
        public double latitude;
        public double longitude;
        public double accuracy;
        public double altitude;
        public double speed;
        public double bearing;
        public boolean isMock;
        public int type;
        public int wifiCount;

        public SimpleLocInfo(LocationFix fix){
            time = fix.getTime();
            latitude = fix.getLatitude();
            longitude = fix.getLongitude();
            accuracy = fix.getAccuracy();
            altitude = fix.getAltitude();
            speed = fix.getSpeed();
            bearing = fix.getBearing();
            isMock = fix.isMocked();
            // type is 1 for "gps" and 2 for "network"; any other provider leaves both type and
            // wifiCount at 0. wifiCount is read only for network fixes.
            String provider = fix.getProvider();
            if (provider.equals("gps")){
                type = 1;
            } else if (provider.equals("network")){
                wifiCount = fix.getWifiCount();
                type = 2;
            }
        }

        /**
         * Static accessor that removeExpired uses to read an entry's time.
         */
        public static long getTime(SimpleLocInfo info){
            return info.time;
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();
            sb.append("SimpleLocInfo{");
            sb.append("time=");
            sb.append(time);
            sb.append(", lat=");
            sb.append(latitude);
            sb.append(", lng=");
            sb.append(longitude);
            sb.append(", acc=");
            sb.append(accuracy);
            sb.append(", alt=");
            sb.append(altitude);
            sb.append(", speed=");
            sb.append(speed);
            sb.append(", bearing=");
            sb.append(bearing);
            sb.append(", wificount=");
            sb.append(wifiCount);
            sb.append(", type=");
            return StringUtil.Builders.finishInt(sb, type, '}');
        }
    }
}
