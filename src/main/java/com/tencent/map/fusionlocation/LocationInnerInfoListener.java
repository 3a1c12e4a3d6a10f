/*
 * A one-method callback that receives each status line as a plain String.
 */
package com.tencent.map.fusionlocation;

/**
 * Receives the location engine's inner status lines.
 */
public interface LocationInnerInfoListener {
    void onLocationInnerInfoStatusChanged(String innerInfo);
}
