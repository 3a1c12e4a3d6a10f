/*
 * A deprecated upload policy made of a network type and a start and end time.
 */
package app.scoring;

@Deprecated
public interface UploadPolicy2 {

    enum NetPolicy {
        MOBILE,
        WIFI,
        MOBILEANDWIFI;
    }

    NetPolicy getNetworkType();

    long getEndTime();

    long getStartTime();
}
