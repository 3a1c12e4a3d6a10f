// Stands in for the map SDK's internal snapshot target (obfuscated name kept): what a queued snapshot request is for;
// its callers only store it with the request.
package com.tencent.mapsdk.internal;

public interface fi {
}
