// Stands in for the Beacon analytics SDK: told how an upload went.
package com.tencent.tmsbeacon.upload;

public interface UploadHandleListener {

    void onUploadEnd(int requestKey, int responseKey, long elapse, long size, boolean result, String failedReason);
}
