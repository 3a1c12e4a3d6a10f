/*
 * Receives a single string result through onResult.
 */
package app.scoring;

public interface StringCallback {
    void onResult(String result);
}
