// Stands in for the Beacon analytics SDK: told when initialisation has finished.
package com.tencent.tmsbeacon.upload;

public interface InitHandleListener {

    void onInitEnd();
}
