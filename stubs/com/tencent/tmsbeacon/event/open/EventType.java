// Stands in for the Beacon analytics SDK: how urgently an event is uploaded.
package com.tencent.tmsbeacon.event.open;

public enum EventType {
    NORMAL, REALTIME
}
