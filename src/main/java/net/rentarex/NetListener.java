/*
 * Callback contract for a network request: transform converts a NetResponse into a result,
 * onResult receives a result, and onException and onCancel report failure and cancellation.
 */
package net.rentarex;

import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;

public interface NetListener {
    void onCancel();

    void onException(Exception exc);

    void onResult(Object obj);

    Object transform(NetResponse netResponse);
}
