/*
 * A single-method interface, so a lambda can serve as the callback.
 */
package app.scoring;

/**
 * Receives the location service's reply string when cell fences are added.
 */
public interface CellFenceErrorCallback {
    void onResult(String result);
}
