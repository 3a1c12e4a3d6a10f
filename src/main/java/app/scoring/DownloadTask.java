/*
 * Declares only the Listener type. Downloader.download calls exactly one of its two methods per
 * request.
 */
package app.scoring;

/**
 * An offline-data download; its listener hears the server's JSON answer or why there is none.
 */
public class DownloadTask {
    public interface Listener {
        void onFail(String errInfo);

        void onSuccess(String respJson);
    }
}
