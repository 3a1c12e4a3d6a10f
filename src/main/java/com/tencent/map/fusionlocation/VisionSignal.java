package com.tencent.map.fusionlocation;

/**
 * A visual positioning result handed to the location engine from outside.
 */
public interface VisionSignal {
}
