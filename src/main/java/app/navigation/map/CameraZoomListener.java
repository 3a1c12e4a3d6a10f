/*
 * Shows the layer's milestone markers only when a finished camera move leaves the zoom above 15.
 * The layer's milestonesVisible flag holds the last state applied, so markers change only when the
 * zoom crosses that threshold.
 */
package app.navigation.map;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;

public final class CameraZoomListener implements TencentMap.OnCameraChangeListener {

  public final AbstractNavMapView layer;

  public CameraZoomListener(final AbstractNavMapView layer) {
    this.layer = layer;
  }

  @Override
  public void onCameraChangeFinished(final CameraPosition camera) {
    if (!this.layer.milestoneMarkers.isEmpty()) {
      // 缩放级别大于 15 时才显示标记
      final boolean show = camera.zoom > 15.0f;
      // Example: a move from zoom 14.5 to 16 flips show to true and updates every marker once. A
      // later move from 16 to 17 finds the flag already equal and skips the loop.
      if (show != this.layer.milestonesVisible) {
        this.layer.milestonesVisible = show;
        for (final Object item : this.layer.milestoneMarkers) {
          ((Marker) item).setVisible(show);
        }
      }
    }
  }

  @Override
  public void onCameraChange(final CameraPosition camera) {
  }

}
