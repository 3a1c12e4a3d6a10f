/*
 * Looks up administrative districts through an HTTP district-search service and delivers their
 * boundary polygons to a DistrictCallback. searchDistrict checks the keyword on the calling
 * thread. It then runs a TaskExecutor task that either requests polygons directly for a six-digit
 * code, or first resolves a place name to district ids and then requests polygons for each id.
 * buildSearchUrl forms every request URL, and parseAdcodes and parsePolygons turn the JSON replies
 * into id lists and point rings. Errors reach the callback as codes: -1 empty keyword, -5 illegal
 * keyword, -2 request failure, -3 no usable polygon, -4 no district found or an unparsable reply.
 */
package app.scoring;

import com.tencent.map.geolocation.TencentGeofence;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

public class DistrictRequester {

    /**
     * Set once at class initialisation from UrlConfig.BASE_URL plus the search path, and every
     * request URL starts with it.
     */
    public static final String searchUrl;

    static {
        searchUrl = TextHelper.TextJoiner.join(new StringBuilder(), UrlConfig.BASE_URL, "/ws/district/v1/search");
    }

    // 六位行政区划代码
    public static final Pattern adcodePattern = Pattern.compile("^\\d{6}$");
    // 至少两个汉字的地名
    public static final Pattern nameKeywordPattern = Pattern.compile("^[\\u4e00-\\u9fa5]{2,}$");

    /**
     * 构建 URL 并编码参数
     */
    public static String buildSearchUrl(String keyword, boolean getPolygon) throws UnsupportedEncodingException {
        if (Logger3.isEnabled()) {
            Logger3.debug("REPLACE_URL", "DistrictPolygonRequester cur_url: "+searchUrl);
        }
        // UTF-8 is a standard charset that every Java runtime supports, so the declared
        // UnsupportedEncodingException does not arise from this call; encoding lets Chinese names
        // travel as query values.
        String encodedKeyword = URLEncoder.encode(keyword, "UTF-8");
        String url = searchUrl + "?keyword=" + encodedKeyword + "&key=loc_sdk&apptag=locsdk_district_search";
        // Only polygon requests ask for boundaries; with getPolygon false, keyword 110000 gives
        // just searchUrl + "?keyword=110000&key=loc_sdk&apptag=locsdk_district_search".
        if (getPolygon) {
            url += "&get_polygon=2";
            url = url + "&max_offset=500";
        }
        return url;
    }

    /**
     * 解析行政区划 ID
     */
    public static List<String> parseAdcodes(String json) throws Exception {
        JSONObject data = new JSONObject(json);
        // A reply without a status field reads as -1 and is rejected like any other non-zero
        // status.
        int status = data.optInt("status", -1);
        if (status != 0) {
            throw new Exception(StringUtil.buildMessage(status, "api error, status=", ", message=")
                    .append(data.optString("message")).toString());
        }

        JSONArray result = data.optJSONArray("result");
        if (result == null || result.length() == 0) throw new Exception("result is empty");

        // Only the first group of matches is read, and any further groups in result are ignored.
        JSONArray firstResults = result.optJSONArray(0);
        if (firstResults == null || firstResults.length() == 0) throw new Exception("firstResults is empty");

        List<String> adcodes = new ArrayList<>();
        for (int i = 0; i < firstResults.length(); i++) {
            // getJSONObject throws if an element is not an object, which aborts the whole parse.
            JSONObject dist = firstResults.getJSONObject(i);
            // Entries without a level count as 0 and are kept; levels above 3 are skipped, as are
            // entries with a missing or empty id. The list can therefore come back empty even when
            // the reply is valid.
            int level = dist.optInt("level", 0);
            if (level > 3) continue;
            String id = dist.optString("id", "");
            if (!id.isEmpty()) {
                if (Logger3.isEnabled()) {
                    Logger3.info("DistrictPolygonRequester", "parseAdcodes: " + id + ", level=" + level);
                }
                adcodes.add(id);
            }
        }
        return adcodes;
    }

    /**
     * 解析多边形
     */
    public static List<List<TencentGeofence.FencePoint>> parsePolygons(String json) throws Exception {
        JSONObject data = new JSONObject(json);
        int status = data.optInt("status", -1);
        if (status != 0) {
            throw new Exception(StringUtil.buildMessage(status, "api error, status=", ", message=")
                    .append(data.optString("message")).toString());
        }

        JSONArray result = data.optJSONArray("result");
        if (result == null || result.length() == 0) throw new Exception("result is empty");

        // Unlike parseAdcodes, this uses getJSONArray and getJSONObject, so a missing or empty
        // first group throws a JSONException. Only the first district's polygon is used.
        JSONArray firstResults = result.getJSONArray(0);
        JSONArray polyArray = firstResults.getJSONObject(0).optJSONArray("polygon");
        if (polyArray == null || polyArray.length() == 0) throw new Exception("polygon is empty");

        List<List<TencentGeofence.FencePoint>> polygons = new ArrayList<>();
        for (int i = 0; i < polyArray.length(); i++) {
            JSONArray coords = polyArray.getJSONArray(i);
            List<TencentGeofence.FencePoint> points = new ArrayList<>();
            // Each ring is a flat array of alternating latitude and longitude values. The j + 1
            // bound drops a trailing unpaired value, and FencePoint receives longitude first.
            for (int j = 0; j + 1 < coords.length(); j += 2) {
                double lat = coords.getDouble(j);
                double lng = coords.getDouble(j + 1);
                points.add(new TencentGeofence.FencePoint(lng, lat));
            }
            // Rings with fewer than three points are dropped: six numbers give three points and
            // are kept, five numbers give two and are dropped. An empty result is returned here,
            // not thrown.
            if (points.size() >= 3) {
                polygons.add(points);
            }
        }
        if (Logger3.isEnabled()) {
            Logger3.info("DistrictPolygonRequester", "parsed polygons: " + polygons.size());
        }
        return polygons;
    }

    public static Pattern getAdcodePattern() {
        return adcodePattern;
    }

    /**
     * 请求多边形数据
     */
    public static void requestPolygon(String keyword, DistrictCallback callback) throws UnsupportedEncodingException {
        String url = buildSearchUrl(keyword, true);
        if (Logger3.isEnabled()) {
            StringUtil.logWithTag("requestPolygon url: ", url, "DistrictPolygonRequester");
        }
        EngineHttpClient.get(url, new EngineHttpClient.Callback() {
            @Override
            public void onSuccessed(byte[] data) {
                try {
                    // keyword may be a district id passed in by requestAdcode, and it is echoed
                    // back to onSuccess to tell which district the polygons belong to.
                    List<List<TencentGeofence.FencePoint>> polygons = parsePolygonJson(new String(data, "UTF-8"));
                    if (!polygons.isEmpty()) {
                        callback.onSuccess(keyword, polygons);
                    } else {
                        // Reached when every ring in the reply was dropped as too short.
                        callback.onError(-3, "polygon points insufficient");
                    }
                } catch (Exception e) {
                    if (Logger3.isEnabled()) Logger3.error("DistrictPolygonRequester", "parse polygon error", e);
                    // Any parse failure, including a non-zero status, is reported as -4 rather
                    // than -3.
                    callback.onError(-4, "no valid district found");
                }
            }

            @Override
            public void onFailed(String reason) {
                if (Logger3.isEnabled()) Logger3.warn("DistrictPolygonRequester", "requestPolygon failed: " + reason);
                // A network failure reaches the callback as -2 with the HTTP client's reason text.
                callback.onError(-2, reason);
            }
        });
    }

    /**
     * 请求行政区划ID，再请求其多边形
     */
    public static void requestAdcode(String keyword, DistrictCallback callback) throws UnsupportedEncodingException {
        // This first request only resolves district ids, so no polygon parameters are sent.
        String url = buildSearchUrl(keyword, false);
        if (Logger3.isEnabled()) {
            StringUtil.logWithTag("requestAdcode url: ", url, "DistrictPolygonRequester");
        }
        EngineHttpClient.get(url, new EngineHttpClient.Callback() {
            @Override
            public void onSuccessed(byte[] data) {
                try {
                    List<String> adcodes = parseAdcodeJson(new String(data, "UTF-8"));
                    if (adcodes.isEmpty()) {
                        callback.onError(-4, "no valid district found");
                        return;
                    }
                    // Each id starts its own polygon request, so one search can call onSuccess or
                    // onError once per district, in whatever order the replies arrive.
                    for (String id : adcodes) {
                        requestPolygons(id, callback);
                    }
                } catch (Exception e) {
                    if (Logger3.isEnabled()) Logger3.error("DistrictPolygonRequester", "parse adcode error", e);
                    callback.onError(-4, "no valid district found");
                }
            }

            @Override
            public void onFailed(String reason) {
                if (Logger3.isEnabled()) Logger3.warn("DistrictPolygonRequester", "requestAdcode failed: " + reason);
                callback.onError(-2, reason);
            }
        });
    }

    public static void requestDistrict(String keyword, DistrictCallback districtCallback) throws UnsupportedEncodingException {
        requestAdcode(keyword, districtCallback);
    }

    public static void requestPolygons(String adcode, DistrictCallback districtCallback) throws UnsupportedEncodingException {
        requestPolygon(adcode, districtCallback);
    }

    /**
     * These return a raw List, so assigning the result to a typed list, as the HTTP callbacks do,
     * is an unchecked conversion.
     */
    public static List parsePolygonJson(String responseContent) throws Exception {
        return parsePolygons(responseContent);
    }

    public static List parseAdcodeJson(String responseContent) throws Exception {
        return parseAdcodes(responseContent);
    }

    /**
     * 对外入口
     */
    public static void searchDistrict(final String keyword, final DistrictCallback callback) {
        // Without a callback there is nowhere to report results, so the call does nothing.
        if (callback == null) return;

        if (keyword == null || keyword.isEmpty()) {
            callback.onError(-1, "keyword is empty");
            return;
        }
        // Only a six-digit code or a name of two or more Chinese characters passes; "11000" or
        // Latin letters give -5. These checks run on the calling thread, so -1 and -5 are reported
        // before searchDistrict returns.
        if (!adcodePattern.matcher(keyword).matches() && !nameKeywordPattern.matcher(keyword).matches()) {
            callback.onError(-5, "keyword is illegal");
            return;
        }
        TaskExecutor.execute(new BaseTask() {
            @Override
            public void runInner() {
                try {
                    // A code skips the id lookup and fetches polygons in one round trip, while a
                    // name takes two.
                    if (getAdcodePattern().matcher(keyword).matches()) {
                        DistrictRequester.requestPolygons(keyword, callback);
                    } else {
                        DistrictRequester.requestDistrict(keyword, callback);
                    }
                } catch (Exception e) {
                    if (Logger3.isEnabled()) Logger3.error("DistrictPolygonRequester", "request error", e);
                    // Mainly catches the declared UnsupportedEncodingException from URL building,
                    // whose message is appended to the -2 error text.
                    callback.onError(-2, "request error: " + e.getMessage());
                }
            }
        });
    }
}
