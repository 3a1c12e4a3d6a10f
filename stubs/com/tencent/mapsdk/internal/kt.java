// Stands in for one of the map SDK's polygon output record parts (obfuscated name kept), a type that callers only
// keep in a field.
package com.tencent.mapsdk.internal;

public final class kt {
}
