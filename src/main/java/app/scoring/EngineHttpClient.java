/*
 * Makes blocking HTTP calls with HttpURLConnection; post and get both go through request. request
 * sets the timeouts, writes an optional body and reads a whole 200 answer into memory. The status
 * listener and intercept rule are static volatile fields shared by all callers, and request
 * reports to the listener but never reads the rule.
 */
package app.scoring;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * The location engine's HTTP client. Requests run on the calling thread and the callback is called
 * before the request method returns: onSuccessed with the body of a 200 answer, onFailed with the
 * reason otherwise.
 */
public class EngineHttpClient {
    /**
     * Applied separately to connecting and to each read, so a slow answer can take longer than 15
     * s in total.
     */
    public static final int TIMEOUT_MS = 15000;

    public interface Callback {
        void onSuccessed(byte[] data);

        void onFailed(String reason);
    }

    /** Told of every request's timing and outcome; null until the location adapter sets it. */
    public static volatile HttpRequestStatusListener statusListener;

    /** The interception rule the location adapter set (set_need_http_intercept), and whether it applies. */
    public static volatile boolean interceptEnabled = false;
    public static volatile HttpInterceptRule interceptRule;

    public static void setEnabled(boolean enabled, HttpInterceptRule rule) {
        // The rule is written before the flag, so a thread that sees the flag set also sees this
        // rule.
        interceptRule = rule;
        interceptEnabled = enabled;
    }

    /** Back to no rule. */
    public static void reset() {
        interceptEnabled = false;
        interceptRule = null;
    }

    public static void setStatusListener(HttpRequestStatusListener listener) {
        statusListener = listener;
    }

    public static void post(String url, byte[] body, Callback callback) {
        request(url, "POST", body, callback);
    }

    public static void get(String url, Callback callback) {
        request(url, "GET", null, callback);
    }

    public static void request(String url, String method, byte[] body, Callback callback) {
        HttpURLConnection connection = null;
        long startTime = System.currentTimeMillis();
        // fileSize stays 0 and success stays false unless a 200 body is read, so every failed
        // request reports size 0.
        long fileSize = 0;
        boolean success = false;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            connection.setConnectTimeout(TIMEOUT_MS);
            connection.setReadTimeout(TIMEOUT_MS);
            // A null body, as from get, skips output. An empty array still sets doOutput and sends
            // an empty body.
            if (body != null) {
                connection.setDoOutput(true);
                OutputStream out = connection.getOutputStream();
                try {
                    out.write(body);
                } finally {
                    StreamUtil.closeQuietly(out);
                }
            }
            int code = connection.getResponseCode();
            // Any status except 200, including other 2xx codes, fails with a reason such as "http
            // 404", and no body is read.
            if (code != HttpURLConnection.HTTP_OK) {
                callback.onFailed("http " + code);
                // The return still runs the finally block, so the connection is closed and the
                // listener is told.
                return;
            }
            byte[] data = readBytes(connection.getInputStream());
            fileSize = data.length;
            success = true;
            callback.onSuccessed(data);
        } catch (Exception e) {
            // getMessage may be null; String.valueOf turns that into "null", so the reason passed
            // on is never null.
            callback.onFailed(String.valueOf(e.getMessage()));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            // The listener is read once into a local, so a concurrent setStatusListener(null)
            // cannot clear it between the check and the call.
            HttpRequestStatusListener listener = statusListener;
            if (listener != null) {
                long endTime = System.currentTimeMillis();
                // The duration is end minus start in ms; a start of 1000 and an end of 1250 report
                // 250.
                listener.onHttpRequestStatusDataChanged(url, startTime, endTime, endTime - startTime, fileSize, success);
            }
        }
    }

    /** The charset named in a content-type header, or "UTF-8" when it names none. */
    public static String parseCharset(String contentType) {
        if (contentType != null) {
            // Example: "text/html; Charset=GBK" is split on ';', each part is trimmed, and the
            // prefix is matched ignoring case, so "GBK" comes back with its original case.
            for (String part : contentType.split(";")) {
                String trimmed = part.trim();
                if (trimmed.toLowerCase().startsWith("charset=")) {
                    return trimmed.substring("charset=".length()).trim();
                }
            }
        }
        return "UTF-8";
    }

    /** Reads the stream to its end and closes it. */
    public static byte[] readBytes(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Copies in 4096-byte chunks until read returns -1, holding the whole body in memory.
            byte[] buffer = new byte[4096];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        } finally {
            // The stream is closed even when a read throws.
            StreamUtil.closeQuietly(in);
        }
    }
}
