// Stands in for the fingerprint collection SDK's listener (not served): carries the app id the collection is made for.
package app.scoring;

public class FingerCollListener {
    public volatile String appId = "";

    public void setAppId(String appId) {
        this.appId = appId;
    }
}
