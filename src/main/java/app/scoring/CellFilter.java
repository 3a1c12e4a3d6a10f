/*
 * Checks a CellInfo's identity fields against their valid ranges before the cell is used.
 */
package app.scoring;

/**
 * Which cells the engine passes on: those the modem reported with a real identity.
 */
public class CellFilter {
    /**
     * True for a cell with a country code below 1000, a non-negative network code and a positive
     * area and cell id (the modem's "unavailable", Integer.MAX_VALUE, counts as missing).
     */
    public static boolean isValid(CellInfo cell) {
        if (cell == null) {
            return false;
        }
        // cid is a long, so both the int and the long "unavailable" values are rejected; mnc 0
        // passes, while lac 0 or mcc 1000 fails.
        return cell.mcc >= 0 && cell.mcc < 1000 && cell.mnc >= 0 && cell.mnc != Integer.MAX_VALUE
                && cell.lac > 0 && cell.lac != Integer.MAX_VALUE && cell.cid > 0 && cell.cid != Integer.MAX_VALUE
                && cell.cid != Long.MAX_VALUE;
    }
}
