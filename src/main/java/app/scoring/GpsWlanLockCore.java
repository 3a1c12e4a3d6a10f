/*
 * Derives a steady position for a device that stays on one fixed Wi-Fi network, by pooling GPS
 * fixes taken while the device is judged still. onGpsLocation admits fixes into m_connList under
 * speed, navigation, activity-state and signal checks. On every fifth admitted fix it rechecks how
 * many fixes lie within 10 m of the current result, and if coverage fell it moves the result to
 * the centre of the densest 4-decimal grid cell. The first useful fix starts a one-second timer
 * through the WlanSource; onTimerOneSecond samples activity and Wi-Fi, votes on isMoving every 50
 * ticks, and resets when the network changes or movement persists. getFixResult hands out
 * m_fix_loc_last, and the static Wi-Fi records are shared with onNetworkEvent.
 */
package app.scoring;

import android.location.Location;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static java.lang.Math.asin;
import static java.lang.Math.cos;
import static java.lang.Math.pow;
import static java.lang.Math.sin;
import static java.lang.Math.sqrt;

public class GpsWlanLockCore {

    /**
     * Supplies Wi-Fi and activity readings and owns the one-second timer that drives
     * onTimerOneSecond.
     */
    public final WlanSource scheduler;
    public long lastGpsTime = 0;
    public long startTime = 0;
    public boolean isMoving = false;
    /**
     * Timer ticks since the last resetAll; the movement vote runs whenever this is a multiple of
     * 50.
     */
    public int m_nTimerCnt = 0;
    /**
     * Fixes admitted since the last resetLock; it always equals m_connList.size(), since the two
     * change only together.
     */
    public int m_nGPSConnectedCount = 0;
    /**
     * Coverage recorded when m_fix_loc_last last moved. It is -1 after resetLock and is held at 1
     * while fewer than five fixes are pooled.
     */
    public double m_coverage_last = -1;

    public final ArrayList<Location> m_connList = new ArrayList<>();
    public final ArrayList<Location> currentList = new ArrayList<>();
    private static final String TAG = "GpsWlanLockCore";
    public final ArrayList<WlanArInfo> m_WlanInfoList = new ArrayList<>();
    /**
     * Static, so every instance and onNetworkEvent read and write the same previous and current
     * Wi-Fi records.
     */
    public static TxWlanInfo m_lastWlanInfo;
    public static TxWlanInfo m_curWlanInfo;
    /**
     * Set when the timer is requested, so onGpsLocation starts it once; resetAll clears it so the
     * next useful fix restarts the timer.
     */
    public boolean mIsOneSecTimerStart;
    /**
     * First admitted fix and the current result; while fewer than five fixes are pooled, the
     * result equals the first fix.
     */
    public Location m_fix_loc_first;
    public Location m_fix_loc_last;

    public GpsWlanLockCore(WlanSource locationTrigger) {
        this.scheduler = locationTrigger;
        Logger3.i(TAG, "GpsWlanLockCore init");
    }

    public void onGpsLocation(Location location) {
        // A gap of over 30 s since the last admitted fix drops the pool, so stale fixes never
        // count toward the density.
        if (m_connList.size() >= 1 && (location.getTime() - m_connList.get(m_connList.size() - 1).getTime() > 30000L)) {
            Logger3.i(TAG, "GpsWlanLockCore gpsWlanLockerMain,resetLock, cur gps and last gps interval : " + (location.getTime() - m_connList.get(m_connList.size() - 1).getTime()));
            resetLock();
        }

        Logger3.i(TAG, "GpsWlanLockCore gpsWlanLockerMain, param gps: " + describeLocation(location) + ", Loc_last:" + describeLocation(m_fix_loc_last));

        WlanArInfo arInfo = scheduler.getWlanArInfo();
        Logger3.i(TAG, "GpsWlanLockCore refresh wlan ar info: " + arInfo + ",isNaviStart:" + RouteMatcherProxy.naviModeActive + ",FlagMove: " + isMoving + "," );


        Logger3.i(TAG, "gpsWlanLockerMain lastWlanInfo:" + m_lastWlanInfo);
        Logger3.i(TAG, "gpsWlanLockerMain curWlanInfo:" + m_curWlanInfo);
        // A missing, changed or locally administered Wi-Fi identity clears everything, including
        // the timer flag, and admits nothing.
        if (!isCurWlanUseful()) {
            Logger3.i(TAG, "GpsWlanLockCore gpsWlanLockerMain,isCurWlanUseful false, to reset");
            resetAll();
            return;
        }

        Logger3.i(TAG, "lastWlanInfo" + m_lastWlanInfo);
        Logger3.i(TAG, "curWlanInfo" + m_curWlanInfo);


        if (!mIsOneSecTimerStart) {
            Logger3.i(TAG, "GpsWlanLockCore gpsWlanLockerMain,start 1s timer");
            scheduler.startOneSecondTimer();
            mIsOneSecTimerStart = true;
        }

        // ar states 3 and 4 are movement states
        if (!RouteMatcherProxy.naviModeActive && !isMoving && location.getSpeed() <= 2.0f
                && arInfo.state != 3 && arInfo.state != 4 && arInfo.state != 2
                && (arInfo.wifi.getRssi() >= -60 || (arInfo.state == 1 && arInfo.ratio >= 0.8))) {
            // Admission needs no navigation, no movement vote, speed at most 2 m/s, an activity
            // state other than 2, 3 or 4, and either RSSI of -60 dBm or stronger or state 1 with
            // ratio at least 0.8.
            m_nGPSConnectedCount += 1;
            m_connList.add(location);
            Logger3.i(TAG, "GpsWlanLockCore, add gps to connList queue, N = " + m_nGPSConnectedCount + ", connList size: " + m_connList.size());
        } else {
            Logger3.i(TAG, "GpsWlanLockCore, condition is not , to reset()");
            // resetLock clears isMoving, but that flag belongs to the timer's vote, so its value
            // is carried across the reset.
            boolean wasMoving = isMoving;
            resetLock();
            isMoving = wasMoving;
        }


        double curCoverage = 1;

        // N == 1 seeds both the first fix and the result with this fix.
        if (m_nGPSConnectedCount == 1) {
            m_fix_loc_first = location;
            m_fix_loc_last = location;
            Logger3.i(TAG, "GpsWlanLockCore, N == 1, Loc_last: " + m_fix_loc_last);
        }
        if (m_nGPSConnectedCount >= 5) {

            // Coverage is rechecked only at 5, 10, 15 and further multiples of five admitted
            // fixes; between those the result stays put.
            if (m_nGPSConnectedCount % 5 == 0) {
                curCoverage = calculateCoverage(m_connList, m_fix_loc_last, 10.0);

                Logger3.i(TAG, "GpsWlanLockCore, calculateCoverage = " + curCoverage + ", coverage_last = " + m_coverage_last + ", Loc_last: " + m_fix_loc_last);
                Logger3.i(TAG, "GpsWlanLockCore, coverage_last - curCoverage = " + (m_coverage_last - curCoverage) + ", Math.min(0.1, 5.0/connList.size()) = " + Math.min(0.1, 5.0 / m_connList.size()));

                // Recentres when no coverage is recorded, or when coverage dropped by more than
                // min(0.1, 5/size) from its value at the last move. With 5 fixes the bar is 0.1,
                // so a drop from 1 to 0.8 qualifies; with 100 fixes the bar is 0.05.
                if (m_coverage_last < 0 || (m_coverage_last - curCoverage) > Math.min(0.1, 5.0 / m_connList.size())) {

                    Location location1 = findDensityMaxPoint(m_connList);
                    Logger3.i(TAG, "findDensityMaxPoint, location: " + describeLocation(location1) + ", connList: " + m_connList + ", Loc_last: " + describeLocation(m_fix_loc_last));

                    if (location1 != null && m_fix_loc_last != null) {
                        double dist = distanceMeters(location1.getLatitude(), location1.getLongitude(), m_fix_loc_last.getLatitude(), m_fix_loc_last.getLongitude());
                        Logger3.i(TAG, "GpsWlanLockCore, getDist:" + dist);
                        // The result moves only if the density point is more than 10 m away, and
                        // only then does the new coverage become the baseline.
                        if (dist > 10) {
                            m_fix_loc_last = location1;
                            m_coverage_last = curCoverage;

                            Logger3.i(TAG, "GpsWlanLockCore, dist > 10, update Loc_last: " + m_fix_loc_last);

                        } else {
                            Logger3.i(TAG, "GpsWlanLockCore, dist <= 10, Loc_last: " + m_fix_loc_last);
                        }
                    } else {
                        Logger3.i(TAG, "GpsWlanLockCore,location == null || Loc_last == null ");
                    }


                } else {
                    Logger3.i(TAG, "GpsWlanLockCore, curCoverage < 0.1 , donnot update Loc_last");
                }
            } else {
                Logger3.i(TAG, "GpsWlanLockCore, N == " + m_nGPSConnectedCount + ", Loc_last: " + m_fix_loc_last);
            }
        } else {
            // Below five fixes the result tracks the first fix and coverage is pinned to 1. After
            // a reset N is 0 and m_fix_loc_first is null, so the result becomes null.
            m_fix_loc_last = m_fix_loc_first;
            m_coverage_last = 1;
            Logger3.i(TAG, "GpsWlanLockCore, N == " + m_nGPSConnectedCount + ", Loc_last: " + m_fix_loc_last);
        }

        // Makes sure a non-null result carries an extras Bundle, creating an empty one when it has
        // none.
        if (m_fix_loc_last != null) {
            if (m_fix_loc_last.getExtras() == null) {
                Bundle extras = new Bundle();
                m_fix_loc_last.setExtras(extras);
            }
        }
    }

    /**
     * Returns true only when the current Wi-Fi record is valid and its MAC is not locally
     * administered, the device is on a fixed Wi-Fi connection, and the record matches the previous
     * one or there is no previous one. A null or invalid record is first replaced from the
     * scheduler, and the old one moves into m_lastWlanInfo.
     */
    public final boolean isCurWlanUseful() {
        if (m_curWlanInfo == null || !m_curWlanInfo.checkValid()) {
            Logger3.i(TAG, "Active Update");
            m_lastWlanInfo = m_curWlanInfo;
            m_curWlanInfo = scheduler.getCurrentWlanInfo();
        }

        if (m_curWlanInfo != null && m_curWlanInfo.getMac() != null) {

            String macAddress = m_curWlanInfo.getMac();
            String address = macAddress.replaceAll(":", "");
            // In a 12-hex-digit MAC, the character at index 1 is the low digit of the first octet.
            // A 2, 3, 6, 7, A, B, E or F there means the locally administered bit is set, e.g.
            // "02:…" or "da:…".
            if (address.length() == 12) {
                String addrLocal = m_curWlanInfo.getMac().substring(1, 2);
                if (("2367abefABEF").contains(addrLocal)) {
                    //手机自身mac，指纹不可用
                    return false;
                }
            }
        }

        // Fetched only for the log line; the decision rests on NetworkStatus and the stored
        // records.
        WifiInfoRecord wifiInfo = WifiUtil.getConnectionInfo();
        Logger3.i(TAG, "cached wlan: " + (wifiInfo == null ? "null" : wifiInfo.getBssid() + "," + wifiInfo.getSsid() + "," + wifiInfo.getRssi()));

        boolean isConnectWifi = NetworkStatus.isConnectedFixedWifi(AppContext.getContext());
        if (!isConnectWifi) {
            Logger3.i(TAG, "isConnectedFixedWifi is false");
            return false;
        }

        return m_curWlanInfo != null && m_curWlanInfo.checkValid() && (m_lastWlanInfo == null || m_curWlanInfo.matches(m_lastWlanInfo));
    }

    /**
     * Runs each second once started. It takes the current Wi-Fi record from the activity reading,
     * resets everything if that record is not useful, and stores each reading for the periodic
     * movement vote.
     */
    public void onTimerOneSecond() {
        WlanArInfo arInfo = scheduler.getWlanArInfo();
        m_curWlanInfo = arInfo.wifi;

        Logger3.i(TAG, "lastWlanInfo:" + m_lastWlanInfo);
        Logger3.i(TAG, "curWlanInfo:" + m_curWlanInfo);
        if (!isCurWlanUseful()) {
            Logger3.i(TAG, "MSG_ID_TIMER_ONE_S,reset loc: " + arInfo);
            resetAll();
            return;
        }

        Logger3.i(TAG, "lastWlanInfo:" + m_lastWlanInfo);
        Logger3.i(TAG, "curWlanInfo:" + m_curWlanInfo);

        // A confident movement reading (state 3 or 4, ratio at least 0.8) drops the pooled fixes
        // at once, without waiting for the vote.
        if ((arInfo.state == 3 || arInfo.state == 4) && arInfo.ratio >= 0.8) {
            Logger3.i(TAG, "MSG_ID_TIMER_ONE_S,reset loc: " + arInfo);
            resetLock();
        }

        Logger3.i(TAG, "MSG_ID_TIMER_ONE_S,refresh wlan ar info : " + arInfo);
        m_WlanInfoList.add(arInfo);
        m_nTimerCnt++;
        Logger3.i(TAG, "MSG_ID_TIMER_ONE_S,T = " + m_nTimerCnt);

        // Every 50 ticks the vote runs over all readings kept since the last resetAll, not only
        // the latest 50.
        if (m_nTimerCnt % 50 == 0) {
            Logger3.i(TAG, "MSG_ID_TIMER_ONE_S,T = " + m_nTimerCnt);
            int num_still = 0;
            int num_move = 0;

            for (int i = 0; i < m_WlanInfoList.size(); i++) {
                WlanArInfo wlanArInfo = m_WlanInfoList.get(i);
                // A reading counts as movement only with RSSI of -70 dBm or stronger, state 3 or 4
                // and ratio at least 0.8; anything else counts as still.
                if ((wlanArInfo.wifi.getRssi() >= -70) &&
                        (wlanArInfo.state == 3 || wlanArInfo.state == 4)) {
                    if (wlanArInfo.ratio >= 0.8) {
                        num_move++;

                    } else {
                        num_still++;

                    }
                } else {
                    num_still++;
                }
            }
            isMoving = false;
            Logger3.i(TAG, "MSG_ID_TIMER_ONE_S,still_num = " + num_still + ", move_num=" + num_move + ",sum=" + (num_still + num_move));
            // The vote says moving when there are no still readings or movement exceeds half; e.g.
            // 30 of 50 gives 0.6 and sets isMoving, while 25 of 50 gives 0.5 and does not.
            if (num_still == 0) {
                isMoving = true;
            } else {
                double ratio = 1.0d * num_move / (num_still + num_move);
                Logger3.i(TAG, "MSG_ID_TIMER_ONE_S,move ratio = " + ratio + ", move_num=" + num_move + ",sum=" + (num_still + num_move));
                if (ratio > 0.5) {
                    isMoving = true;
                }
            }
            Logger3.i(TAG, "MSG_ID_TIMER_ONE_S,FlagMove = " + isMoving);
        }
        // Once 300 or more readings pile up while moving, the whole state is reset but isMoving is
        // restored, so GPS fixes stay blocked.
        if (m_WlanInfoList.size() >= 300 && isMoving) {
            resetAll();
            isMoving = true;
        }

        // Saving this tick's record lets the next isCurWlanUseful call compare consecutive
        // readings.
        m_lastWlanInfo = m_curWlanInfo;
    }

    /**
     * Clears the fix pool, counters and result, but leaves the timer flag, Wi-Fi records and
     * reading history as they are.
     */
    public final void resetLock() {
        try {
            lastGpsTime = 0;
            startTime = 0;
            isMoving = false;
            m_nGPSConnectedCount = 0;
            m_coverage_last = -1;
            m_connList.clear();
            currentList.clear();
            m_fix_loc_first = null;
            m_fix_loc_last = null;
            Logger3.i(TAG, "GpsWlanLockCore reset");
        } catch (Exception ignore) {
        }
    }

    /**
     * Also clears the tick count, reading history, timer flag and static Wi-Fi records, then
     * resets the scheduler.
     */
    public final void resetAll() {
        m_nTimerCnt = 0;
        resetLock();
        m_WlanInfoList.clear();
        mIsOneSecTimerStart = false;
        m_lastWlanInfo = null;
        m_curWlanInfo = null;

        scheduler.reset();
        Logger3.i(TAG, "GpsWlanLockCore all reset");
    }

    public void shutdown() {
        resetAll();
        Logger3.i(TAG, "GpsWlanLockCore shutdown");
    }

    /**
     * Always returns 0 after a full reset.
     */
    public int startUp() {
        resetAll();

        Logger3.i(TAG, "GpsWlanLockCore start up");
        return 0;
    }

    /**
     * Buckets fixes by latitude and longitude formatted to four decimals, about 11 m of latitude
     * per step, and returns the largest bucket. A tie goes to the bucket whose newest fix is
     * later; empty input gives an empty list.
     */
    public final List<Location> densestGroup(List<Location> locations) {

        Map<String, List<Location>> buckets = new HashMap<>();
        for (Location location : locations) {
            String key = TextHelper.TextJoiner.join(BoolStrings.formatFixed(location.getLatitude(), 4), "_", BoolStrings.formatFixed(location.getLongitude(), 4));
            if (!buckets.containsKey(key)) {
                buckets.put(key, new ArrayList<>());
            }
            buckets.get(key).add(location);
        }
        List<Location> maxGroup = new ArrayList<>();
        int maxSize = 0;
        for (String _key : buckets.keySet()) {
            List<Location> group = buckets.get(_key);
            if (maxSize < group.size()) {
                maxSize = group.size();
                maxGroup = group;
            } else if (maxSize == group.size() && isNewerGroup(group, maxGroup)) {
                maxSize = group.size();
                maxGroup = group;
            }
        }
        return maxGroup;
    }

    /**
     * Joins provider, coordinates, altitude, accuracy, bearing, speed and time with commas,
     * leaving a trailing comma; null gives "null".
     */
    public final String describeLocation(Location m_fix_loc_last) {

        if (m_fix_loc_last == null)
            return "null";

        StringBuilder str = new StringBuilder();
        str.append(m_fix_loc_last.getProvider()).append(",");
        str.append(m_fix_loc_last.getLatitude()).append(",");
        str.append(m_fix_loc_last.getLongitude()).append(",");
        str.append(m_fix_loc_last.getAltitude()).append(",");
        str.append(m_fix_loc_last.getAccuracy()).append(",");
        str.append(m_fix_loc_last.getBearing()).append(",");
        str.append(m_fix_loc_last.getSpeed()).append(",");
        str.append(m_fix_loc_last.getTime()).append(",");

        return str.toString();
    }

    /**
     * While navigating, the pool is dropped and null is returned, so no locked fix is handed out.
     */
    public Location getFixResult(){
        if (RouteMatcherProxy.naviModeActive) {
            resetLock();
            m_fix_loc_last = null;
            return m_fix_loc_last;
        }
        Logger3.i(TAG, "getFixResult: " + describeLocation(m_fix_loc_last));
        return m_fix_loc_last;
    }

    // type -1: no networks found, type 1: Wi-Fi connected
    public static void onNetworkEvent(int type, TxWlanInfo wlanInfo) {

        if (type == -1) {

            // Losing networks moves the current record into the last one, so a later matches check
            // compares against it.
            m_lastWlanInfo = m_curWlanInfo;
            m_curWlanInfo = null;

            Logger3.i(TAG, "onNetworkEvent: networks not found, ");
        } else if (type == 1) {
            // A connection replaces the current record without touching the last one; other types
            // are ignored.
            m_curWlanInfo = wlanInfo;
            Logger3.i(TAG, "WIFI_CONNECTION");
        }
    }

    /**
     * Multiplies by 0.017453, an approximation of π/180.
     */
    public final double toRadians(double val) {
        return val * 0.017453d;
    }

    /**
     * Returns the fraction of fixes within d metres of fix_loc; null or empty input gives 0. For
     * example, 7 of 10 fixes within 10 m gives 0.7.
     */
    public final double calculateCoverage(ArrayList<Location> gas, Location fix_loc, double d) {
        if (fix_loc == null || gas == null || gas.size() == 0) {
            return 0.0d;
        }
        int num = 0;
        int num_all = 0;
        double coverage = 0;
        for (int i = 0; i < gas.size(); i++) {
            Location point = gas.get(i);
            double dist = distanceMeters(point.getLatitude(), point.getLongitude(), fix_loc.getLatitude(), fix_loc.getLongitude());
            if (dist <= d) {
                num++;
            }
            num_all++;
        }
        coverage = 1d * num / (1d * num_all);
        Logger3.i(TAG, "GpsWlanLockCore, calculateCoverage num = " + num + ", num_all=" + num_all + ", coverage=" + coverage + ", Loc_last: " + m_fix_loc_last);
        return coverage;
    }

    /**
     * Averages the densest bucket's coordinates in float, then returns the member closest to that
     * mean. Distances are whole metres and the comparison is strict, so the first of equally close
     * members wins; the 1e11 start exceeds any int distance. Null or empty input gives null.
     */
    public Location findDensityMaxPoint(List<Location> locations) {

        if (locations == null || locations.isEmpty())
            return null;

        List<Location> maxGroup = densestGroup(locations);
        float sum_lat = 0;
        float sum_lon = 0;
        for (Location location : maxGroup) {
            sum_lat += location.getLatitude();
            sum_lon += location.getLongitude();
        }
        float avlat = sum_lat / maxGroup.size();
        float avlon = sum_lon / maxGroup.size();
        long minDist = 100000000000L;
        Location minLoc = null;
        for (Location location : maxGroup) {
            if (minDist > distanceMeters(avlat, avlon, location.getLatitude(), location.getLongitude())) {
                minDist = distanceMeters(avlat, avlon, location.getLatitude(), location.getLongitude());
                minLoc = location;
            }
        }
        return minLoc;
    }

    /**
     * Compares the latest timestamp in each group; it is true only when group's is strictly later,
     * so an equal tie keeps the current maximum.
     */
    public final boolean isNewerGroup(List<Location> group, List<Location> maxGroup) {
        long lastGroupLastimeTime = -1;
        for (Location location : group)
            lastGroupLastimeTime = Math.max(location.getTime(), lastGroupLastimeTime);

        long lastMaxGroupLastimeTime = -1;
        for (Location location : maxGroup)
            lastMaxGroupLastimeTime = Math.max(location.getTime(), lastMaxGroupLastimeTime);

        return lastGroupLastimeTime > lastMaxGroupLastimeTime;
    }

    /**
     * Haversine distance with R = 6378137 m, the WGS 84 equatorial radius, truncated to whole
     * metres; identical points give 0.
     */
    public int distanceMeters(double lat1, double lon1, double lat2, double lon2) {
        int R = 6378137;
        double rlat1 = toRadians(lat1);
        double rlat2 = toRadians(lat2);
        double a = rlat1 - rlat2;
        double b = toRadians(lon1) - toRadians(lon2);
        double s = 2 * asin(sqrt(pow(sin(a / 2), 2) + cos(rlat1) * cos(rlat2) * pow(sin(b / 2), 2)));
        s = s * R;
        return (int) s;
    }

}
