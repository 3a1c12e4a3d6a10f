// Stands in for the map SDK's polygon clipper role of a path (subject or clip), which its path vertices carry along.
package com.tencent.mapsdk.internal;

public final class Clipper {
}
