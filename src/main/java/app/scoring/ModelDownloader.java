/*
 * Downloads a building's PDR model file once per building. download first checks for a local copy.
 * Otherwise it fetches baseUrl plus the building id on a new thread, streams it to a temporary
 * file and renames that into place before reporting. One shared instance serves all callers.
 */
package app.scoring;

import android.content.Context;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fetches the PDR model of a building into the app's data dir. The callback gets status 1 when
 * the model is already there, 0 when it was downloaded, and a negative status on failure. The
 * server address is a setting (default: this machine).
 */
public class ModelDownloader {
    /**
     * Public and mutable, so the server can change at runtime; the building id is appended
     * directly to it.
     */
    public static String baseUrl = UrlConfig.BASE_URL + "/pdr_model/";
    public static volatile ModelDownloader instance;

    public interface DownloadCallback {
        void onFinished(int status, String message, Bundle bundle);
    }

    public static ModelDownloader getInstance() {
        if (instance == null) {
            synchronized (ModelDownloader.class) {
                if (instance == null) {
                    instance = new ModelDownloader();
                }
            }
        }
        return instance;
    }

    /** Returns true when the download was started or the model is already present. */
    public boolean download(Context context, final String buildingId, final DownloadCallback callback) {
        if (buildingId == null || buildingId.isEmpty()) {
            // Reported on the caller's thread; both early results here arrive before download
            // returns.
            callback.onFinished(-1, "no building id", null);
            return false;
        }
        final File file = new File(FileUtil2.getDataDir(context, "pdr_model"), buildingId);
        final Bundle bundle = new Bundle();
        bundle.putString("path", file.getAbsolutePath());
        // An empty file counts as absent, so a zero-length leftover is fetched again.
        if (file.exists() && file.length() > 0) {
            callback.onFinished(1, "exists", bundle);
            return true;
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                HttpURLConnection conn = null;
                try {
                    conn = (HttpURLConnection) new URL(baseUrl + buildingId).openConnection();
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(10000);
                    if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        // A non-200 answer reports -2, the same status as an exception, with the
                        // HTTP code in the message.
                        callback.onFinished(-2, "http " + conn.getResponseCode(), null);
                        return;
                    }
                    // Writing to a temporary name means an interrupted copy never leaves a partial
                    // file under the final name, where the exists check would accept it.
                    File tmp = new File(file.getPath() + ".tmp");
                    try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(tmp)) {
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) > 0) {
                            out.write(buf, 0, n);
                        }
                    }
                    if (!tmp.renameTo(file)) {
                        callback.onFinished(-3, "rename failed", null);
                        return;
                    }
                    // Network outcomes reach the callback on the worker thread, not on the
                    // caller's thread.
                    callback.onFinished(0, "downloaded", bundle);
                } catch (Exception e) {
                    // String.valueOf turns a null exception message into the text "null".
                    callback.onFinished(-2, String.valueOf(e.getMessage()), null);
                } finally {
                    if (conn != null) {
                        conn.disconnect();
                    }
                }
            }
        }, "th_loc_pdr_model").start();
        // True here means only that the thread started; the outcome arrives through the callback.
        return true;
    }
}
