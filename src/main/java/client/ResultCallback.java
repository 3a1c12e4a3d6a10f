/*
 * Single-method callback that receives a ResultHolder when a result arrives.
 */
package client;

import app.google.ResultHolder;

public interface ResultCallback {
    void onResult(ResultHolder resultHolder);
}
