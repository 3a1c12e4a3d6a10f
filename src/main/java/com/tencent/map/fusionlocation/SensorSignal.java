package com.tencent.map.fusionlocation;

/**
 * A sensor reading handed to the location engine from outside (the caller's own sensors).
 */
public interface SensorSignal {
}
