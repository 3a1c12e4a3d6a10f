/*
 * Holds one WLAN scan result: MAC, signal strength, timestamp and a validity flag, all final
 * except `expired`. matches compares MACs and only succeeds for a valid entry with a non-empty
 * MAC. checkValid accepts only valid entries younger than 180000 ms and records the age test in
 * `expired`.
 */
package app.scoring;

public class TxWlanInfo {
    public final String mac;
    public final int rssi;
    public final long timestamp;
    public final boolean valid;

    public boolean expired;

    /**
     * Placeholder entry: invalid, with RSSI -1000 and an empty MAC, so matches always returns
     * false for it.
     */
    public TxWlanInfo() {
        valid = false;
        rssi = -1000;
        mac = "";
        timestamp = System.currentTimeMillis();
    }

    public boolean matches(TxWlanInfo other) {
        if (other == null) {
            return false;
        }

        if (!valid) {
            return false;
        }


        // An empty or null MAC on this side never matches; a null MAC on the other side fails the
        // equals check.
        return (this.mac != null) && (!"".equals(this.mac)) && this.mac.equals(other.getMac());
    }

    public int getRssi() {
        return rssi;
    }

    public TxWlanInfo(String mac, int rssi, long timestamp, boolean valid) {
        this.mac = mac;
        this.rssi = rssi;
        this.timestamp = timestamp;
        this.valid = valid;
        // `expired` starts equal to `valid`, until checkValid recomputes it.
        this.expired = valid;
    }

    public String getMac() {
        return mac;
    }

    public boolean checkValid() {
        //如果超过3分钟，抛弃这个数据
        if (System.currentTimeMillis() - timestamp < 3 * 60 * 1000) {
            // Here `expired` is true when the entry is younger than 3 × 60 × 1000 = 180000 ms.
            this.expired = true;
        } else {
            this.expired = false;
        }
        Logger3.info("txwlaninfo", "isValid: " + valid + ", isExpired: " + expired + ", " +
                (System.currentTimeMillis() - timestamp));
        // The clock is read again here, so near the 180000 ms limit the result can differ from the
        // `expired` value just logged. For example, an age of 179999 ms returns true and 180000 ms
        // returns false.
        return valid && System.currentTimeMillis() - timestamp < 3 * 60 * 1000;
    }

    @Override
    public String toString() {
        return "TxWlanInfo{" +
                "mac='" + mac + '\'' +
                ", rssi=" + rssi +
                ", timestamp=" + timestamp +
                ", isValid=" + valid +
                '}';
    }


}
