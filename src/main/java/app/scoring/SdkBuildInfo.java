/*
 * Immutable pair of the SDK version and build date strings, set once in the constructor and only
 * read afterwards.
 */
package app.scoring;

/**
 * What the engine reports about itself for one query: the location SDK's version and build date.
 */
public class SdkBuildInfo {
    private final String sdkVersion;
    private final String buildDate;

    public SdkBuildInfo(String sdkVersion, String buildDate) {
        this.sdkVersion = sdkVersion;
        this.buildDate = buildDate;
    }

    public String getSdkVersion() {
        return sdkVersion;
    }

    public String getBuildDate() {
        return buildDate;
    }
}
