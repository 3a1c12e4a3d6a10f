/*
 * Callback type that TencentLocationManager.setLocationSceneListener hands to the engine's manager
 * together with a looper.
 */
package com.tencent.map.fusionlocation;

import com.tencent.map.fusionlocation.model.TencentLocationScene;

/**
 * Receives each location scene change (tunnel, indoor, outdoor, GNSS error, ...).
 */
public interface TencentLocationSceneListener {
    void onLocationSceneChanged(TencentLocationScene scene);
}
