/*
 * Callback interface with a single method that receives a PdrDataInfo result.
 */
package app.scoring;

public interface ResultCallback {
  void onResult(PdrDataInfo data);
}
