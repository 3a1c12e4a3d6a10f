// Stands in for the map SDK's tile overlay options, handed to a tile overlay when it is built.
package com.tencent.tencentmap.mapsdk.maps.model;

public final class TileOverlayOptions {
}
