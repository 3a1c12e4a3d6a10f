/*
 * Read-only view of an event: its name, time, types and two string maps for parameters and data.
 */
package com.tencent.gaya.foundation.api.comps.monitor;

import java.util.Map;

/**
 * An event stored in the local report database before it is uploaded.
 */
public interface EventData {

    String getEventName();

    long getEventTime();

    String getEventType();

    String getEventBizType();

    Map<String, String> getEventParams();

    Map<String, String> getEventData();
}
