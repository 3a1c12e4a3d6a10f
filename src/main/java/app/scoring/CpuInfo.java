/*
 * Hands out one lazily built shared instance, whose only query reads the ABI list from Build.
 */
package app.scoring;

import android.content.Context;
import android.os.Build;

/**
 * The device's processor as the engine asks for it: the primary ABI.
 */
public class CpuInfo {
    public static volatile CpuInfo instance;

    /**
     * The context is not used, so every call returns the same instance whatever is passed, null
     * included.
     */
    public static CpuInfo getInstance(Context context) {
        if (instance == null) {
            synchronized (CpuInfo.class) {
                if (instance == null) {
                    instance = new CpuInfo();
                }
            }
        }
        return instance;
    }

    /**
     * The first of the ABIs the device supports, e.g. "arm64-v8a"; "" when it lists none.
     */
    public String getCpuAbi() {
        // SUPPORTED_ABIS is ordered by preference, so the first entry is the primary ABI.
        String[] abis = Build.SUPPORTED_ABIS;
        return abis != null && abis.length > 0 ? abis[0] : "";
    }
}
