package app.scoring;

/**
 * State of one Wi-Fi fence as reported to a WifiFenceResultCallback.
 */
public class WifiFenceStatus {
}
