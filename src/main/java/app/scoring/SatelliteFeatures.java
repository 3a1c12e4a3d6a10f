/*
 * Turns wifi, cell, status-code, GNSS and GPS readings into a fixed 16-slot feature vector through
 * extractFeatures. Each helper summarizes one source, for example a median signal strength, a
 * satellite count or a ratio. Long.MAX_VALUE marks a slot whose source was null or missing.
 * fillGpsFeatures reuses slots that fillGnssFeatures has already written, so the call order inside
 * extractFeatures matters.
 */
package app.scoring;

import android.location.GnssMeasurement;
import android.location.GnssStatus;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.net.wifi.ScanResult;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public class SatelliteFeatures {
    /**
     * Only these constellations count toward the deduplicated satellite totals in gnssUsedFixStats
     * and countUniqueSatellites. Other types are skipped.
     */
    public static final HashSet<Integer> constellationTypes = new HashSet<Integer>(Arrays.asList(
            GnssStatus.CONSTELLATION_GPS,
            GnssStatus.CONSTELLATION_GLONASS,
            GnssStatus.CONSTELLATION_BEIDOU,
            GnssStatus.CONSTELLATION_GALILEO));


    /**
     * Returns the median SNR over values in (0, 100] and the fraction of satellites with such an
     * SNR. For example, SNRs 0, 20, 30 and 40 give median 30 and ratio 3/4 = 0.75. A null status
     * or no satellites gives Long.MAX_VALUE twice. Satellites with no valid SNR give {0, 0}.
     */
    public static double[] gpsSnrSummary(GpsStatus gpsStatus) {
        if (gpsStatus == null)
            return new double[]{Long.MAX_VALUE, Long.MAX_VALUE};
        ArrayList<Double> il = new ArrayList<Double>();
        double totalPrn = 0;
        for (GpsSatellite gpsSatellite :
                gpsStatus.getSatellites()) {
            if (gpsSatellite.getSnr() <= 100 && gpsSatellite.getSnr() > 0)
                il.add((double) gpsSatellite.getSnr());
            totalPrn++;
        }
        if (totalPrn == 0) {
            return new double[]{Long.MAX_VALUE, Long.MAX_VALUE};
        }
        Collections.sort(il);
        double snrMedium, usedRatio;
        final int sz = il.size();
        if (sz == 0) return new double[]{0, 0};
        if (sz % 2 == 0) {
            snrMedium = (il.get(sz / 2 - 1) + il.get(sz / 2)) / 2;
        } else {
            snrMedium = il.get(sz / 2);
        }
        usedRatio = (double) sz / totalPrn;
        return new double[]{snrMedium, usedRatio};
    }

    /**
     * Same filter and median as gpsSnrSummary without the ratio. An even count averages the two
     * middle values, so 20, 30, 40 and 50 give 35.
     */
    public static double gpsSnrMedian(GpsStatus gpsStatus) {
        if (gpsStatus == null)
            return Long.MAX_VALUE;
        ArrayList<Double> il = new ArrayList<Double>();
        for (GpsSatellite gpsSatellite :
                gpsStatus.getSatellites()) {
            if (gpsSatellite.getSnr() > 0 && gpsSatellite.getSnr() <= 100)
                il.add((double) gpsSatellite.getSnr());
        }
        Collections.sort(il);
        double snrMedium;
        final int sz = il.size();
        if (sz == 0) return 0;
        if (sz % 2 == 0) {
            snrMedium = (il.get(sz / 2 - 1) + il.get(sz / 2)) / 2;
        } else {
            snrMedium = il.get(sz / 2);
        }
        return snrMedium;
    }

    public static double[] gnssUsedFixStats(GnssStatus gnssStatus) {
        if (gnssStatus == null) {
            return new double[]{Long.MAX_VALUE, Long.MAX_VALUE};
        } else {
            // Satellites are keyed by "svid,constellation", and only the first entry for a key is
            // kept, including its usedInFix flag.
            HashMap<String, Boolean> dedup = new HashMap<String, Boolean>();
            for (int i = 0; i < gnssStatus.getSatelliteCount(); i++) {
                try {
                    String key = gnssStatus.getSvid(i) + "," + gnssStatus.getConstellationType(i);
                    if (constellationTypes.contains(gnssStatus.getConstellationType(i)) && !dedup.containsKey(key)) {
                        dedup.put(key, gnssStatus.usedInFix(i));
                    }
                } catch (Throwable ti) {
                    // A failing satellite is logged and skipped, and the others are still counted.
                    Logger3.logError("InOutUtils", "", ti);
                }
            }
            double totalUsed = 0;
            for (String k : dedup.keySet()
                    ) {
                Boolean b = dedup.get(k);
                if (b != null && b) totalUsed++;
            }
            // Returns {unique satellites, fraction used in fix}. For example, 4 unique satellites
            // with 3 used give {4, 0.75}.
            if (dedup.size() == 0) {
                return new double[]{0, 0};
            } else {
                return new double[]{dedup.size(), totalUsed / dedup.size()};
            }
        }
    }

    /**
     * Median C/N0 over values in (0, 100]. A null status returns Double.MAX_VALUE here, where the
     * other helpers return Long.MAX_VALUE.
     */
    public static double gnssCn0Median(GnssStatus gnssStatus) {
        if (gnssStatus == null)
            return Double.MAX_VALUE;
        ArrayList<Double> il = new ArrayList<Double>();
        for (int i = 0; i < gnssStatus.getSatelliteCount(); i++) {
            double cn_snr = gnssStatus.getCn0DbHz(i);
            if (cn_snr > 0 && cn_snr <= 100)
                il.add(cn_snr);
        }
        Collections.sort(il);
        double snrMedium;
        final int sz = il.size();
        if (sz == 0) return 0;
        if (sz % 2 == 0) {
            snrMedium = (il.get(sz / 2 - 1) + il.get(sz / 2)) / 2;
        } else {
            snrMedium = il.get(sz / 2);
        }
        return snrMedium;
    }

    /**
     * Counts distinct svid and constellation pairs within constellationTypes. A null collection
     * returns Long.MAX_VALUE, and an empty one returns 0.
     */
    public static double countUniqueSatellites(Collection<GnssMeasurement> list) {
        if (list != null) {
            HashMap<String, Integer> dedup = new HashMap<String, Integer>();
            for (GnssMeasurement item : list) {
                String key = item.getSvid() + "," + item.getConstellationType();
                if (constellationTypes.contains(item.getConstellationType()) && !dedup.containsKey(key)) {
                    dedup.put(key, 0);
                }
            }
            return dedup.size();
        } else return Long.MAX_VALUE;
    }

    /**
     * Writes slots 0 to 2, and fewer than 8 readings zero all three. For example, 10 readings, 3
     * of them at -50 or above, with a maximum of -40 and a minimum of -80, give 0.3, 10/100 = 0.1
     * and -40/-80 = 0.5.
     */
    public static void fillWifiRssiStats(ArrayList<Integer> wifiStrengthList, double[] feature) {
        final int maxBaseNum = 100;
        int sz = wifiStrengthList == null ? 0 : wifiStrengthList.size();
        if (wifiStrengthList == null || sz < 8) {
            feature[0] = 0;
            feature[1] = 0;
            feature[2] = 0;
        } else {
            int maxR = Integer.MIN_VALUE;
            int minR = Integer.MAX_VALUE;
            int highRssiNum = 0;
            for (int i = 0; i < sz; i++) {
                int wr = wifiStrengthList.get(i);
                if (wr >= -50)
                    highRssiNum++;
                if (wr > maxR)
                    maxR = wr;
                if (wr < minR)
                    minR = wr;

            }
            feature[0] = ((double) highRssiNum) / sz;
            feature[1] = ((double) sz) / maxBaseNum;
            feature[2] = ((double) maxR) / minR;
        }
    }

    public static ArrayList<Integer> wifiRssiList(ScanSnapshot snapshot) {
        // Null input gives an empty list, which fillWifiRssiStats then treats as too few readings.
        if (snapshot == null || snapshot.getResults() == null) {
            return new ArrayList<Integer>();
        } else {
            ArrayList<Integer> rssiList = new ArrayList<Integer>();
            for (ScanResult sr :
                    snapshot.getResults()) {
                rssiList.add(sr.level);
            }
            return rssiList;
        }
    }

    public static ArrayList<Integer> cellRssiList(CellInfo cellInfo) {
        if (cellInfo == null) {
            return new ArrayList<Integer>();
        } else {
            ArrayList<Integer> rssiList = new ArrayList<Integer>();
            // The serving cell's rss is always added unfiltered. Neighbor values are kept only
            // strictly between -200 and -1.
            rssiList.add(cellInfo.rss);
            if (cellInfo.getNeighbors() != null) {
                for (CellInfo neighbor :
                        cellInfo.getNeighbors()) {
                    int rssi = neighbor.rss;
                    if (rssi > -200 && rssi < -1)
                        rssiList.add(rssi);
                }
            }
            return rssiList;
        }
    }

    public static int convertStatusCode(int code) {
        // Codes 0 to 5 map to themselves except 3 and 5, which swap. Any other code gives -1,
        // which extractFeatures turns into Long.MAX_VALUE.
        switch (code) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 5;
            case 5:
                return 3;
            case 4:
                return 4;
            default:
                return -1;
        }
    }



    public static double gnssMeasurementMedianCn0(Collection<GnssMeasurement> list) {
        if (list != null) {
            ArrayList<Double> il = new ArrayList<Double>();
            for (GnssMeasurement item : list) {
                // The range here includes 0, while the other C/N0 filters exclude it.
                if (item.getCn0DbHz() <= 100 && item.getCn0DbHz() >= 0)
                    il.add(item.getCn0DbHz());
            }
            Collections.sort(il);
            double snrMedium;
            final int sz = il.size();
            if (sz == 0) return 0;
            if (sz % 2 == 0) {
                snrMedium = (il.get(sz / 2 - 1) + il.get(sz / 2)) / 2;
            } else {
                snrMedium = il.get(sz / 2);
            }
            return snrMedium;
        } else return Long.MAX_VALUE;
    }

    public static double[] gpsUsedFixStats(GpsStatus gpsStatus) {
        if (gpsStatus == null) {
            return new double[]{Long.MAX_VALUE, Long.MAX_VALUE};
        }
        Iterable<GpsSatellite> iterable = gpsStatus.getSatellites();
        // A null satellite iterable is treated as no satellites and yields {0, 0}.
        Iterator it = iterable == null ? null : iterable.iterator();
        double totalPrn = 0;
        double totalSat = 0;
        while (it != null && it.hasNext()) {
            GpsSatellite s = (GpsSatellite) it.next();
            if (s.usedInFix()) {
                totalSat++;
            }
            totalPrn++;
        }
        if (totalPrn == 0) {
            return new double[]{0.0d, 0.0d};
        }
        // Returns {satellite count, fraction used in fix}, with no deduplication. For example, 8
        // satellites with 6 used give {8, 0.75}.
        return new double[]{totalPrn, totalSat / totalPrn};
    }
    public static double[] gnssCn0Summary(GnssStatus gnssStatus) {
        if (gnssStatus == null)
            return new double[]{Long.MAX_VALUE, Long.MAX_VALUE};
        ArrayList<Double> il = new ArrayList<Double>();
        for (int i = 0; i < gnssStatus.getSatelliteCount(); i++) {
            float snr = gnssStatus.getCn0DbHz(i);

            if (snr <= 100 && snr > 0) {
                il.add((double) snr);
            }
        }
        Collections.sort(il);

        double snrMedium;
        final int sz = il.size();

        if (sz == 0)
            return new double[]{0, 0};
        else if (sz % 2 == 0) {
            snrMedium = (il.get(sz / 2 - 1) + il.get(sz / 2)) / 2;
        } else {
            snrMedium = il.get(sz / 2);
        }

        // The denominator counts every reported satellite, including duplicates and out-of-range
        // C/N0 values. For example, 10 satellites with 6 valid readings give 0.6.
        double usedRatio = (double) sz / gnssStatus.getSatelliteCount();

        return new double[]{snrMedium, usedRatio};
    }

    /**
     * Slot layout: 0–2 wifi, 3 cell, 4 status code, 5–6 measurements, 7–10 GnssStatus, 11–14
     * copies of 7–10 when gpsStatus is present, 15 speed. fillGnssFeatures must run before
     * fillGpsFeatures because the latter copies its results.
     */
    public static double[] extractFeatures(Collection<GnssMeasurement> gnssMeasures, GnssStatus gnssStatus, GpsStatus gpsStatus, ArrayList<Integer> wifiStrengthList, ArrayList<Integer> cellRssiList, Integer statusCode, Location location) {

        double[] feature = new double[16];


        //wifi result
        //[0]: ratio of wifi at or above -50
        //[1]: wifi num / 100
        //[2]: max / min rssi
        fillWifiRssiStats(wifiStrengthList, feature);

        //cell maximum rssi
        fillWifiMaxRssi(cellRssiList, feature);


        //fill status code
        feature[4] = (statusCode == null || convertStatusCode(statusCode) == -1) ? Long.MAX_VALUE : convertStatusCode(statusCode);


        // An empty measurement collection is marked missing just like a null one, before the
        // helpers can return their own empty values.
        if (gnssMeasures == null || gnssMeasures.size() == 0) {
            feature[5] = Long.MAX_VALUE;
            feature[6] = Long.MAX_VALUE;
        } else {
            feature[5] = countUniqueSatellites(gnssMeasures);
            feature[6] = gnssMeasurementMedianCn0(gnssMeasures);
        }

        //gnss fill, [7] - satellite count, [8] - snr medium, [9] - snr ratio, [10] - used in fix ratio
        fillGnssFeatures(gnssStatus, feature);
        //gps filling, [11] - [14] copied from [7] - [10]
        fillGpsFeatures(gpsStatus, feature);

        // Speed is read from the location without checking hasSpeed.
        feature[15] = location == null ? Long.MAX_VALUE : location.getSpeed();
        if (Logger3.isEnabled())
            Logger3.log("InOutUtils", "feature:" + Arrays.toString(feature));
        return feature;
    }

    /**
     * Writes slot 3 from the cell list, ignoring entries equal to -1. For example, a maximum of
     * -85 gives -85/110 ≈ -0.773. A null or effectively empty list gives Long.MAX_VALUE.
     */
    public static void fillWifiMaxRssi(ArrayList<Integer> cellRssiList, double[] feature) {
        final int base = 110;
        if (cellRssiList == null) {
            feature[3] = Long.MAX_VALUE;
        } else {
            int maxRssi = Integer.MIN_VALUE;
            for (int i = 0; i < cellRssiList.size(); i++) {
                if (cellRssiList.get(i) != -1 && cellRssiList.get(i) > maxRssi)
                    maxRssi = cellRssiList.get(i);
            }

            feature[3] = maxRssi == Integer.MIN_VALUE ? Long.MAX_VALUE : maxRssi / (double) base;
        }
    }

    /**
     * Only checks that gpsStatus is non-null and never reads it. If gnssStatus was null, the
     * copied slots are already Long.MAX_VALUE.
     */
    public static void fillGpsFeatures(GpsStatus gpsStatus, double[] feature) {
        if (gpsStatus == null) {
            feature[11] = Long.MAX_VALUE;
            feature[12] = Long.MAX_VALUE;
            feature[13] = Long.MAX_VALUE;
            feature[14] = Long.MAX_VALUE;
        } else {
            feature[11] = feature[7];
            feature[12] = feature[8];
            feature[13] = feature[9];
            feature[14] = feature[10];
        }
    }

    public static void fillGnssFeatures(GnssStatus gnssStatus, double[] feature) {
        if (gnssStatus == null) {
            feature[7] = Long.MAX_VALUE;
            feature[8] = Long.MAX_VALUE;
            feature[9] = Long.MAX_VALUE;
            feature[10] = Long.MAX_VALUE;
        } else {
            // Slot 7 takes the deduplicated satellite count and slot 10 the used-in-fix ratio.
            // Slots 8 and 9 take the C/N0 median and valid ratio from gnssCn0Summary.
            double[] gnssStats = gnssUsedFixStats(gnssStatus);

            double[] gnssMediumSnr = gnssCn0Summary(gnssStatus);

            feature[7] = gnssStats[0];
            feature[8] = gnssMediumSnr[0];
            feature[9] = gnssMediumSnr[1];
            feature[10] = gnssStats[1];
        }
    }

}
