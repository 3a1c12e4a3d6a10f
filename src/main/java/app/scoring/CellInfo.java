/*
 * Plain holder of one cell's identity and signal values, plus a list of neighbour cells. create
 * fills in a serving cell from TelephonyManager. It reads the operator string for the country and
 * network codes, then takes the first registered GSM, WCDMA or LTE entry for area, cell id and
 * signal. Any step that cannot run leaves its fields at 0 or UNKNOWN, so CellFilter is what tells
 * a usable cell from an empty one.
 */
package app.scoring;

import android.content.Context;
import android.telephony.CellIdentityGsm;
import android.telephony.CellIdentityLte;
import android.telephony.CellIdentityWcdma;
import android.telephony.CellInfoGsm;
import android.telephony.CellInfoLte;
import android.telephony.CellInfoWcdma;
import android.telephony.TelephonyManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A serving cell as the location engine reads it from the modem, with its neighbour cells. Values
 * the modem does not report stay at their defaults.
 */
public class CellInfo {
    public int mcc;
    public int mnc;
    public int lac;
    public long cid;
    /**
     * Signal strength in dBm.
     */
    public int rss;
    public int extraFirst;
    public int extraSecond;
    public int pci;
    public int sinr;
    public int rsrp;
    public int rfcn;
    public int rsrq;
    public NetworkType networkType = NetworkType.UNKNOWN;
    /**
     * Where the cell was read from; written to the bus as "src".
     */
    public int source;
    /**
     * Wall-clock time in milliseconds the cell was seen.
     */
    public long timestamp = System.currentTimeMillis();
    public final List<CellInfo> neighbors = new ArrayList<>();

    public long getTimestamp() {
        return timestamp;
    }

    /**
     * Returns the live list, so callers add neighbours to it directly; create never fills it.
     */
    public List<CellInfo> getNeighbors() {
        return neighbors;
    }

    /**
     * The serving cell as the modem reports it: country and network code from the network
     * operator, area and cell id from the registered GSM, WCDMA or LTE cell. Without a context or
     * the location permission, what cannot be read stays 0.
     */
    public static CellInfo create(EngineRunState config) {
        CellInfo cell = new CellInfo();
        // The engine's context wins; AppContext.get() is only the fallback.
        Context context = config != null && config.appContext != null ? config.appContext : AppContext.get();
        if (context == null) {
            // Returned with everything at 0 and the timestamp still at construction time.
            return cell;
        }
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) {
            return cell;
        }
        try {
            String operator = tm.getNetworkOperator();
            // Three digits of country code followed by the network code: "46000" gives mcc 460 and
            // mnc 0, "310260" gives 310 and 260; shorter strings leave both at 0.
            if (operator != null && operator.length() >= 5) {
                cell.mcc = Integer.parseInt(operator.substring(0, 3));
                cell.mnc = Integer.parseInt(operator.substring(3));
            }
            // Needs the location permission; without it a SecurityException is thrown and caught
            // below.
            List<android.telephony.CellInfo> all = tm.getAllCellInfo();
            if (all != null) {
                for (android.telephony.CellInfo info : all) {
                    // Unregistered entries are neighbours, not the serving cell.
                    if (!info.isRegistered()) {
                        continue;
                    }
                    if (info instanceof CellInfoLte) {
                        CellIdentityLte id = ((CellInfoLte) info).getCellIdentity();
                        // LTE has no LAC, so its tracking area code goes into lac and its cell
                        // identity into cid.
                        cell.lac = id.getTac();
                        cell.cid = id.getCi();
                        cell.pci = id.getPci();
                        cell.rss = ((CellInfoLte) info).getCellSignalStrength().getDbm();
                        cell.networkType = NetworkType.LTE;
                    } else if (info instanceof CellInfoWcdma) {
                        CellIdentityWcdma id = ((CellInfoWcdma) info).getCellIdentity();
                        cell.lac = id.getLac();
                        cell.cid = id.getCid();
                        cell.rss = ((CellInfoWcdma) info).getCellSignalStrength().getDbm();
                        cell.networkType = NetworkType.WCDMA;
                    } else if (info instanceof CellInfoGsm) {
                        CellIdentityGsm id = ((CellInfoGsm) info).getCellIdentity();
                        cell.lac = id.getLac();
                        cell.cid = id.getCid();
                        cell.rss = ((CellInfoGsm) info).getCellSignalStrength().getDbm();
                        cell.networkType = NetworkType.GSM;
                    } else {
                        // CDMA, NR and other entries are skipped, so networkType never becomes
                        // CDMA or NR here.
                        continue;
                    }
                    // Only the first registered supported entry counts; if two cells are
                    // registered, the second is ignored.
                    break;
                }
            }
        } catch (SecurityException | NumberFormatException e) {
            // Fields set before the failure stay set. A bad operator string also skips the cell
            // list, because both reads share this try.
            Logger3.warn("CellInfo", "read serving cell: " + e.getMessage());
        }
        // Stamped after the read, unlike the early returns.
        cell.timestamp = System.currentTimeMillis();
        return cell;
    }

    /**
     * The radio technology of a cell; its ordinal is the "nty" code on the bus.
     */
    public enum NetworkType {
        /**
         * Reordering these would change the codes sent: LTE is 4, NR 5.
         */
        UNKNOWN, GSM, CDMA, WCDMA, LTE, NR
    }
}
