/*
 * Single-method callback that receives the result string.
 */
package app.scoring;

/**
 * Receives the location service's reply string when Wi-Fi fences are added.
 */
public interface WifiFenceErrorCallback {
    void onResult(String result);
}
