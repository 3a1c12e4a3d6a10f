// Stands in for the fingerprint collection SDK's app description (not served): name, version and package of the host app.
package app.scoring;

public class AppInfo {
    public final String appName;
    public final String appVersion;
    public final String packageName;

    public AppInfo(String appName, String appVersion, String packageName) {
        this.appName = appName;
        this.appVersion = appVersion;
        this.packageName = packageName;
    }
}
