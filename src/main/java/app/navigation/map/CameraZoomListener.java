package app.navigation.map;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

public final class CameraZoomListener implements TencentMap.OnCameraChangeListener {

  public final RouteLayer layer;

  public CameraZoomListener(final RouteLayer layer) {
    this.layer = layer;
  }

  @Override
  public void onCameraChangeFinished(final CameraPosition camera) {
    if (!this.layer.markers.isEmpty()) {
      // 缩放级别大于 15 时才显示标记
      final boolean show = camera.zoom > 15.0f;
      // setVisible is called only when the visibility actually flips, not on every camera stop.
      if (show != this.layer.markersVisible) {
        this.layer.markersVisible = show;
        for (final Object item : this.layer.markers) {
          ((Marker) item).setVisible(show);
        }
      }
    }
  }

  @Override
  public void onCameraChange(final CameraPosition camera) {
  }

}
