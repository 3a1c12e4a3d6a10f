/*
 * Hands building and area-height data for a location to a background executor, and only when
 * RouteMatcherProxy.enabled is set. The config flag "enable_new_building_server" picks the path.
 * With the flag off, postBuildingAndHeight queues a PostBuildingAndHeightTask that builds a query
 * through BuildingQuery and skips repeats near the previous post. With the flag on,
 * postBuildingAndHeightPb queues a PostBuildingAndHeightPbTask that sends a raw payload through
 * the shared client. Both tasks then fetch height data from AreaHeightProvider and pass the two
 * strings to LocationLogger.log; the query path's dedup state is static, shared across tasks and
 * wiped by clearCache.
 */
package app.scoring;

import java.nio.charset.StandardCharsets;

public class BuildingServer {

    /**
     * Single client shared by every payload task that postBuildingAndHeightPb queues.
     */
    public final static BuildingClient client = new BuildingClient();

    /**
     * Logs the request when logging is on, then queues the query-based task only if the proxy is
     * enabled and the new-server flag is off. With the flag on, the call is dropped with a log
     * line, because postBuildingAndHeightPb serves that mode.
     */
    public static void postBuildingAndHeight(int mapType, GeoPoint2 location, LocationStats area) {
        if (Logger3.isEnabled()) {
            String areaStr = String.valueOf(new StringBuilder()
                    .append("postBuildingAndHeight:").append(mapType).append(",")
                    .append(BoolStrings.formatFixedAlt(location.getLatitude(), 6)).append(",")
                    .append(BoolStrings.formatFixedAlt(location.getLongitude(), 6)).append(",")
                    .append(area.getDistance()).append(",")
                    .append(area.getBearing()).append(",")
                    .append(area.getSpeed()));
            Logger3.d("PostMapDataUtil", areaStr);
        }

        if (!RouteMatcherProxy.enabled) {
            return;
        }

        boolean enableBuildingServer = ConfigManager.getInstance().getBoolean("enable_new_building_server");
        if (!enableBuildingServer) {
            TaskExecutor.execute(new PostBuildingAndHeightTask(mapType, location, area));
        } else {
            if (Logger3.isEnabled()) {
                Logger3.d("PostMapDataUtil", "postBuildingAndHeight: reject!");
            }
        }
    }

    /**
     * Runs on the executor and reads and writes the static lastLocation and lastArea, so that
     * consecutive tasks can suppress duplicate posts.
     */
    public static class PostBuildingAndHeightTask extends BaseTask {

        /**
         * Location and area of the last successful post; static and volatile so later tasks on
         * other threads see them. Both null means no post yet or a cleared cache.
         */
        public static volatile GeoPoint2 lastLocation;
        public static volatile LocationStats lastArea;
        public GeoPoint2 location;
        public LocationStats area;
        public int mapType;

        public PostBuildingAndHeightTask(int mapType, GeoPoint2 location, LocationStats area) {
            this.mapType = mapType;
            this.location = location;
            this.area = area;
        }

        public static GeoPoint2 setLastLocation(GeoPoint2 value) {
            lastLocation = value;
            return value;
        }

        @Override
        public void runInner() {
            try {
                // Skips when a previous post exists, the new point is under 50 m from it and the
                // area equals the last one; e.g. 30 m away with an equal area is skipped, 60 m
                // away is sent. runInner and clearCache set or clear lastLocation and lastArea
                // together.
                if (lastArea != null
                        && GeoDistance.distanceMeters(lastLocation.getLatitude(), lastLocation.getLongitude(),
                        location.getLatitude(), location.getLongitude()) < 50.0 && lastArea.equals(area)) {
                    // 50米范围内只响应一次post
                    return;
                }
                // A null or "{}" query means nothing to post, so the task ends without touching
                // the dedup state.
                String 测绘数据 = BuildingQuery.getInstance().buildQuery(location, area);
                if (测绘数据 == null || 测绘数据.equals("{}")) {
                    return;
                }
                String 区域高数据 = AreaHeightProvider.getInstance().requestHeight(location);
                if (Logger3.isEnabled()) {
                    Logger3.d("PostMapDataUtil", "post building data. strlen = " + 测绘数据.length()
                            + ", area height data. strlen = " + 区域高数据.length());
                }
                // The dedup state is updated only after the log call returns, so a throw during
                // the post leaves it unchanged and the same location can be posted again.
                LocationLogger.log(mapType, location, 测绘数据, 区域高数据);
                lastLocation = location;
                lastArea = area;
            } catch (Throwable e) {
                if (Logger3.isEnabled()) {
                    Logger3.d("PostMapDataUtil", "PostBuildingAndHeightLocTask error.", e);
                }
            }

        }

        /**
         * Also used by clearCache; passing null lets the next post through regardless of distance.
         */
        public static LocationStats setLastArea(LocationStats value) {
            lastArea = value;
            return value;
        }
    }

    /**
     * Queues the payload task only when both the proxy flag and the new-server flag are on, the
     * reverse of the flag choice in postBuildingAndHeight. pb is read for its length when logging
     * is on.
     */
    public static void postBuildingAndHeightPb(int mapType, GeoPoint2 location, String pb) {
        if (Logger3.isEnabled()) {
            String areaStr = String.valueOf(new StringBuilder()
                    .append("postBuildingAndHeightPb:").append(mapType).append(",")
                    .append(pb.length()).append(",")
                    .append(BoolStrings.formatFixedAlt(location.getLatitude(), 6)).append(",")
                    .append(BoolStrings.formatFixedAlt(location.getLongitude(), 6)));
            Logger3.d("PostMapDataUtil", areaStr);
        }

        boolean enableBuildingServer = ConfigManager.getInstance().getBoolean("enable_new_building_server");
        if (RouteMatcherProxy.enabled && enableBuildingServer) {
            TaskExecutor.execute(new PostBuildingAndHeightPbTask(mapType, client, pb, location));
        }
    }

    /**
     * Unlike the query task, keeps no dedup state and catches no exceptions, so every queued
     * payload is sent.
     */
    public static class PostBuildingAndHeightPbTask extends BaseTask {

        public final BuildingClient parser;
        public final String pbPayload;
        public final GeoPoint2 location;
        public final int mapType;

        public PostBuildingAndHeightPbTask(int mapType, BuildingClient parser, String pbPayload, GeoPoint2 location) {
            this.pbPayload = pbPayload;
            this.parser = parser;
            this.location = location;
            this.mapType = mapType;
        }

        @Override
        public void runInner() {
            // Starts empty, so a null parser or payload skips the send and still logs height data
            // with an empty building string.
            String respStr = "";
            if (parser != null && pbPayload != null) {
                // ISO-8859-1 maps each char 0–255 to exactly one byte, so a string that holds
                // binary data one byte per char turns back into the same bytes.
                respStr = parser.postBytes(pbPayload.getBytes(StandardCharsets.ISO_8859_1));
                // A null or empty response ends the task before any height request is made.
                if (respStr == null || respStr.isEmpty()) {
                    if (Logger3.isEnabled()) {
                        Logger3.d("PostMapDataUtil", "building resp empty");
                    }
                    return;
                }
            }
            String areaStr = AreaHeightProvider.getInstance().requestHeight(location);
            if (Logger3.isEnabled()) {
                Logger3.d("PostMapDataUtil",
                        "post building data. strlen = " + respStr.length() + ", area height data. strlen = "
                                + areaStr.length());
            }
            LocationLogger.log(mapType, location, respStr, areaStr);
        }
    }

    /**
     * Clears only the query task's dedup state; the payload task has none.
     */
    public static void clearCache() {
        PostBuildingAndHeightTask.setLastLocation(null);
        PostBuildingAndHeightTask.setLastArea(null);
    }
}
