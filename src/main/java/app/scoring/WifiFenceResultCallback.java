/*
 * Callback that receives WifiFenceStatus results along with an error code and message.
 */
package app.scoring;

import java.util.List;

public interface WifiFenceResultCallback {
    void onResult(List<WifiFenceStatus> pWifiFenceStatus, int pErrorneCode, String pErrorMessage);
}
