// Stands in for the map SDK's internal overlay element (obfuscated name kept): the common type of the map's overlay
// elements; its callers only pass it around, test its concrete type and name it in snapshot requests.
package com.tencent.mapsdk.internal;

public abstract class es {
}
