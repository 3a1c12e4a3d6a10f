/*
 * A single-method interface, so an implementation can be a lambda receiving all six values of one
 * finished request.
 */
package app.scoring;

/**
 * Told by the engine's HTTP client of each request: its URL, start and end times, time taken,
 * body size and whether the answer was a success.
 */
public interface HttpRequestStatusListener {
    void onHttpRequestStatusDataChanged(String url, long startTime, long endTime, long totalTimeCost,
                                        long fileSize, boolean isSucessResponseCode);
}
