package com.tencent.map.geolocation.bridge;

/**
 * The location manager implementation (FusionLocationManager) as the public location manager
 * reaches it. No in-tree code calls through this type yet, so it declares no methods.
 */
public interface ILocationManager {
}
