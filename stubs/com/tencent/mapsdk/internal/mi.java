// Stands in for the map SDK's internal request status (obfuscated name kept): the states an async map data request goes through.
package com.tencent.mapsdk.internal;

public enum mi {
    START,
    RUNNING,
    FINISH,
    ERROR,
    CANCEL
}
