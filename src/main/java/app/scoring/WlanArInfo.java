/*
 * Plain holder of the Wi-Fi entry, state code and ratio, whose toString prints them as, for
 * example, WlanArInfo{wifi=..., state=3, ratio=0.5}.
 */
package app.scoring;

/**
 * The connected Wi-Fi entry together with the activity state and its ratio at one moment. States
 * 3 and 4 are movement states.
 */
public class WlanArInfo {
    public TxWlanInfo wifi;
    public int state;
    public double ratio;

    @Override
    public String toString() {
        return "WlanArInfo{" +
                "wifi=" + wifi +
                ", state=" + state +
                ", ratio=" + ratio +
                '}';
    }
}
