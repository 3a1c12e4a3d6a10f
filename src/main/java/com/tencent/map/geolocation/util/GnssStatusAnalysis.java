/*
 * Turns an Android GnssStatus into a TencentGnssInfo of visible and used satellite counts per
 * constellation, and publishes each result in lastInfo for later readers such as
 * NmeaAnalysis.getLastGnssStatus and getVisGpsSatelliteNum. getUsedSatelliteNum counts the used
 * satellites again from scratch and does not touch lastInfo.
 */
package com.tencent.map.geolocation.util;

import android.location.GnssStatus;

import com.tencent.map.fusionlocation.model.TencentGnssInfo;

/**
 * Counts the satellites of a GnssStatus per constellation, visible and used in the fix. The counts
 * of the last status processed stay available.
 */
public class GnssStatusAnalysis {
    /**
     * Replaced by a fully built object on every processGnssStatus call and never changed
     * afterwards, so volatile is enough for readers on other threads to see complete counts.
     */
    public static volatile TencentGnssInfo lastInfo = new TencentGnssInfo();

    /**
     * The counts of the given GnssStatus; anything else gives all counts 0, with the object kept as
     * the info's gnssInfo.
     */
    public static TencentGnssInfo processGnssStatus(Object gnssStatus) {
        TencentGnssInfo info = new TencentGnssInfo();
        // The raw object is kept even when it is not a GnssStatus, so NmeaAnalysis can hand it
        // back.
        info.setGnssInfo(gnssStatus);
        if (gnssStatus instanceof GnssStatus) {
            GnssStatus status = (GnssStatus) gnssStatus;
            // Eight slots indexed by the GnssStatus.CONSTELLATION_* codes, from UNKNOWN at 0
            // through IRNSS at 7; UNKNOWN's slot is counted but never copied into the info.
            int[] visible = new int[8];
            int[] used = new int[8];
            int visibleTotal = status.getSatelliteCount();
            int usedTotal = 0;
            for (int i = 0; i < visibleTotal; i++) {
                int type = status.getConstellationType(i);
                // A code outside 0..7 would index past the arrays, so it is counted under UNKNOWN
                // instead.
                if (type < 0 || type >= visible.length) {
                    type = GnssStatus.CONSTELLATION_UNKNOWN;
                }
                visible[type]++;
                if (status.usedInFix(i)) {
                    used[type]++;
                    usedTotal++;
                }
            }
            // The totals include UNKNOWN satellites. With 4 GPS (3 used), 6 BeiDou (5 used) and 1
            // unknown (used), visible is 11 and used is 9, while the per-constellation sums are 10
            // and 8.
            info.setVisibleSatellite(visibleTotal);
            info.setVisGPSSatelliteNum(visible[GnssStatus.CONSTELLATION_GPS]);
            info.setVisSBASSSatelliteNum(visible[GnssStatus.CONSTELLATION_SBAS]);
            info.setVisGLONASSSatelliteNum(visible[GnssStatus.CONSTELLATION_GLONASS]);
            info.setVisQZSSSatelliteNum(visible[GnssStatus.CONSTELLATION_QZSS]);
            info.setVisBEIDOUSatelliteNum(visible[GnssStatus.CONSTELLATION_BEIDOU]);
            info.setvisGALILEOSatelliteNum(visible[GnssStatus.CONSTELLATION_GALILEO]);
            info.setVisIRNSSSatelliteNum(visible[GnssStatus.CONSTELLATION_IRNSS]);
            info.setUsedSatellite(usedTotal);
            info.setUsedGPSSatelliteNum(used[GnssStatus.CONSTELLATION_GPS]);
            info.setUsedSBASSSatelliteNum(used[GnssStatus.CONSTELLATION_SBAS]);
            info.setUsedGLONASSSatelliteNum(used[GnssStatus.CONSTELLATION_GLONASS]);
            info.setUsedQZSSSatelliteNum(used[GnssStatus.CONSTELLATION_QZSS]);
            info.setUsedBEIDOUSatelliteNum(used[GnssStatus.CONSTELLATION_BEIDOU]);
            info.setUsedGALILEOSatelliteNum(used[GnssStatus.CONSTELLATION_GALILEO]);
            info.setUsedIRNSSSatelliteNum(used[GnssStatus.CONSTELLATION_IRNSS]);
        }
        // Set even for input that is not a GnssStatus, so such a call replaces the last counts
        // with an empty info.
        lastInfo = info;
        return info;
    }

    /** Satellites used in the fix of the given GnssStatus; 0 for anything else. */
    public static int getUsedSatelliteNum(Object gnssStatus) {
        if (!(gnssStatus instanceof GnssStatus)) {
            return 0;
        }
        GnssStatus status = (GnssStatus) gnssStatus;
        int used = 0;
        for (int i = 0; i < status.getSatelliteCount(); i++) {
            if (status.usedInFix(i)) {
                used++;
            }
        }
        return used;
    }

    /** Visible GPS satellites of the last status processed. */
    public static int getVisGpsSatelliteNum() {
        return lastInfo.getVisGPSSatelliteNum();
    }
}
