/*
 * A one-method listener whose argument is an immutable record of a finished request.
 */
package com.tencent.map.fusionlocation;

/**
 * The location adapter's user-facing monitor of the engine's HTTP requests; called on the
 * adapter's LocationService thread.
 */
public interface LocationHttpRequestListener {
    void onHttpRequestStatusDataChanged(HttpRequestModel model);

    /**
     * One request's URL, start and end times, time taken, body size and whether it succeeded.
     */
    class HttpRequestModel {
        /**
         * All fields are public and final, so a listener may keep a model after the callback
         * returns.
         */
        public final String url;
        public final long startTime;
        public final long endTime;
        public final long totalTimeCost;
        public final long fileSize;
        public final boolean isSucessResponseCode;

        /**
         * Stores each argument as given. Nothing checks the values or ties totalTimeCost to
         * endTime minus startTime.
         */
        public HttpRequestModel(String url, long startTime, long endTime, long totalTimeCost, long fileSize,
                                boolean isSucessResponseCode) {
            this.url = url;
            this.startTime = startTime;
            this.endTime = endTime;
            this.totalTimeCost = totalTimeCost;
            this.fileSize = fileSize;
            this.isSucessResponseCode = isSucessResponseCode;
        }
    }
}
