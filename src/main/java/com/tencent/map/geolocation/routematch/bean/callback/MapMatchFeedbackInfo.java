package com.tencent.map.geolocation.routematch.bean.callback;

/**
 * Map-match feedback from the route matcher, handed to a MapMatchFeedbackObserver.
 */
public class MapMatchFeedbackInfo {
}
