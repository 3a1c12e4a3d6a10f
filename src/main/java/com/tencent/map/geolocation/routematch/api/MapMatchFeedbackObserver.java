/*
 * A callback with a single method, so a lambda can serve as observer; each call carries one
 * MapMatchFeedbackInfo.
 */
package com.tencent.map.geolocation.routematch.api;

import com.tencent.map.geolocation.routematch.bean.callback.MapMatchFeedbackInfo;

/**
 * Receives the route matcher's map-match feedback.
 */
public interface MapMatchFeedbackObserver {
    void onMMFUpdate(MapMatchFeedbackInfo feedbackInfo);
}
