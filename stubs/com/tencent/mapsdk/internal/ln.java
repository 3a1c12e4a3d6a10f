// Stands in for the map SDK's internal log-module tags (obfuscated name kept): the modules its log lines are filed under.
package com.tencent.mapsdk.internal;

public enum ln {
    GestureController,
    TAG_OFFLINE_MAP,
    TAG_DATA_LAYER,
    AGILE_MARKER
}
