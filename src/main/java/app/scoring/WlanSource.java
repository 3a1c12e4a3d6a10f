/*
 * Contract for reading Wi-Fi and activity snapshots, starting the one-second timer, and resetting
 * the source.
 */
package app.scoring;

/**
 * What GpsWlanLockCore reads its Wi-Fi and activity state from and drives its one-second timer
 * through.
 */
public interface WlanSource {
    public WlanArInfo getWlanArInfo();

    public TxWlanInfo getCurrentWlanInfo();

    public void startOneSecondTimer();

    public void reset();
}
