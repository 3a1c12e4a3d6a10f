package com.tencent.map.geolocation.databus;

/**
 * The producer of the engine's bus data as IExtraKeys.getBusDataGenerator hands it out
 * (DebugFlags creates one BusDataGenerator). No in-tree code calls a member through this type
 * yet, so it declares none.
 */
public interface DataProListener {
}
