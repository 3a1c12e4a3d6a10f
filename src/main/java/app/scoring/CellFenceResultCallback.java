/*
 * One method gets every fence's status in a single list, with one code and message for the whole
 * call.
 */
package app.scoring;

import java.util.List;

/**
 * Receives cell-fence results from the location service: the status of each fence with an error
 * code and message.
 */
public interface CellFenceResultCallback {
    void onCellFencingResult(List<CellFenceStatus> list, int statusCode, String message);
}
