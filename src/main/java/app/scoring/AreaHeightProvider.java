/*
 * Fetches a height response for a coordinate from a configured URL and caches the last successful
 * one. requestHeight sends the coordinate as a JSON body through postSync and retries while the
 * result is empty. On success it records the point and the response text, so a later call within
 * 30 (as measured by GeoDistance) of that point returns the cached text without a request.
 * lastLocation and lastResponse are shared instance state, and getInstance hands out one lazily
 * created shared object.
 */
package app.scoring;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;

import org.json.JSONException;
import org.json.JSONObject;

public class AreaHeightProvider
{
    /**
     * Static final, so the value of UrlConfig.areaHeightUrl is captured once, when this class
     * initializes; later changes to that field are not seen here.
     */
    public static final String baseUrl = UrlConfig.areaHeightUrl;
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    public static volatile AreaHeightProvider instance;
    public GeoPoint2 lastLocation;
    public String lastResponse;

    /**
     * Returns the decoded body only for HTTP 200; any other status or any thrown error, including
     * a null body, yields the empty string, never null.
     */
    public final String postSync(String url, byte[] body)
    {
        String result = "";
        try {
            HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
            httpURLConnection.setRequestProperty("User-Agent", "Dalvik/1.6.0 (Linux; U; Android 4.4; Nexus 5 Build/KRT16M)");
            httpURLConnection.setRequestProperty("Content-Type", "application/octet-stream");
            httpURLConnection.setRequestMethod("POST");
            httpURLConnection.setConnectTimeout(10000);
            httpURLConnection.setDoOutput(true);  // 启用输出流，即可以向请求流中写数据
            // Fixed-length mode requires exactly body.length bytes to be written before the
            // response is read.
            httpURLConnection.setFixedLengthStreamingMode(body.length);
            httpURLConnection.setRequestProperty("Connection", "close");
            httpURLConnection.getOutputStream().write(body);
            httpURLConnection.getOutputStream().flush();
            httpURLConnection.getOutputStream().close();
            if (httpURLConnection.getResponseCode() == 200) {
                // The response is decoded with the charset named in the Content-Type header, as
                // parsed by EngineHttpClient.
                String charset = EngineHttpClient.parseCharset(httpURLConnection.getHeaderField("content-type"));
                byte[] responseBytes = EngineHttpClient.readBytes(httpURLConnection.getInputStream());
                result = new String(responseBytes, charset);
            } else {
                // For error statuses getInputStream may itself throw; the inner catch logs it, and
                // result stays empty either way.
                try {
                    EngineHttpClient.readBytes(httpURLConnection.getInputStream());
                    httpURLConnection.getInputStream().close();
                } catch (Throwable e) {
                    Logger3.error("HttpUtil", "postSync close input stream error.", e);
                }
            }
            httpURLConnection.disconnect();
        } catch (Throwable e) {
            // Only for an unknown host is the exception message added to the log text.
            Logger3.error("HttpUtil", e instanceof UnknownHostException ? "postSync error." + e.getMessage() : "postSync error.", e);
        }
        return result;
    }

    /**
     * Strictly less than 30.0, and false while nothing has been cached yet.
     */
    public boolean isNearLastLocation(GeoPoint2 geoPoint2) {
        return this.lastLocation != null && GeoDistance.distance(geoPoint2.getLatitude(), geoPoint2.getLongitude(), this.lastLocation.getLatitude(), this.lastLocation.getLongitude()) < 30.0d;
    }

    public static AreaHeightProvider getInstance()
    {
        if (instance == null) {
            synchronized (AreaHeightProvider.class) {
                if (instance == null) {
                    instance = new AreaHeightProvider();
                }
            }
        }
        return instance;
    }

    public String requestHeight(GeoPoint2 geoPoint2) {
        Logger3.info("height", "requestHeight:" + geoPoint2.toString());
        // A nearby point reuses the previous response, even though that response belongs to the
        // earlier coordinate.
        if (isNearLastLocation(geoPoint2)) {
            return this.lastResponse;
        }
        if (Logger3.isEnabled()) {
            Logger3.debug("REPLACE_URL", "AreaHeightProvider sBaseUrl cur_url: " + baseUrl);
        }
        JSONObject jSONObject = new JSONObject();
        try {
            jSONObject.put("lat", geoPoint2.getLatitude());
            jSONObject.put("lng", geoPoint2.getLongitude());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        byte[] bytes = jSONObject.toString().getBytes();
        String requestHeight = postSync(baseUrl, bytes);
        // Up to 3 retries after the first attempt, so at most 4 POSTs; for example, three empty
        // results followed by a body stops the loop at i = 3.
        int i = 0;
        while (i < 3 && (requestHeight == null || requestHeight.isEmpty())) {
            requestHeight = this.postSync(baseUrl, bytes);
            i++;
        }
        // The cache only changes on a non-empty result, so a failed request returns the empty
        // string and leaves the previous point and response in place.
        if (requestHeight != null && !requestHeight.isEmpty()) {
            this.lastLocation = geoPoint2;
            this.lastResponse = requestHeight;
        }
        return requestHeight;
    }
}
