/*
 * A one-method callback; each update passes one HighFreqLoc and expects nothing back.
 */
package com.tencent.map.fusionlocation;

import com.tencent.pangu.mapbase.common.hd.HighFreqLoc;

/**
 * Receives each high-frequency location result of the route matcher.
 */
public interface HighFreqLocInfoListener {
    void OnHighFreqLocInfoUpdate(HighFreqLoc highFreqLoc);
}
