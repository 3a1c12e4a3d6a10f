package com.tencent.map.fusionlocation;

/**
 * A lane-level (HD map) matching result handed to the location engine from outside.
 */
public interface HDMatchInfoSignal {
}
