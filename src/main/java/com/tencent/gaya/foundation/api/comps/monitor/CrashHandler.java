/*
 * Callback that receives each reported crash together with the name of the source that caught it.
 */
package com.tencent.gaya.foundation.api.comps.monitor;

/**
 * Told about every crash the crash monitor reports, with the name of the source that caught it.
 */
public interface CrashHandler {

    void onCrash(String source, CrashInfo crash);
}
