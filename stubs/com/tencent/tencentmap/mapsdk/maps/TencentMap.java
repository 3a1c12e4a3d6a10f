// Stands in for the map SDK's map object: keeps camera, markers, polylines, my-location state, styles and
// settings so that callers read back what they set, and calls its listeners when its own camera changes.
package com.tencent.tencentmap.mapsdk.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.tencent.map.sdk.comps.mylocation.IMyLocation;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.MyLocationStyle;
import com.tencent.tencentmap.mapsdk.maps.model.Polyline;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;
import com.tencent.tencentmap.mapsdk.maps.model.RestrictBoundsFitMode;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

public class TencentMap implements IMyLocation {
    static final float MIN_ZOOM = 3.0f;
    static final float MAX_ZOOM = 20.0f;
    private static final AtomicLong nextHandle = new AtomicLong(1L);

    private final MapView view;
    private final long handle = nextHandle.getAndIncrement();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private final List<Polyline> polylines = new ArrayList<>();
    private CameraPosition cameraPosition = new CameraPosition(new LatLng(0.0, 0.0), MIN_ZOOM, 0.0f, 0.0f);
    private OnCameraChangeListener cameraChangeListener;
    private Runnable pendingAnimation;
    private CancelableCallback pendingCallback;
    private int mapStyle;
    private int mapType;
    private int trafficMode;
    private int trafficModeZoom;
    private boolean trafficEnabled;
    private boolean indoorEnabled;
    private boolean buildingsShown = true;
    private boolean building3dEnabled = true;
    private boolean locationCompassHidden;
    private LatLngBounds restrictBounds;
    private RestrictBoundsFitMode restrictBoundsFitMode;
    private boolean myLocationEnabled;
    private LocationSource locationSource;
    private MyLocationStyle myLocationStyle;
    private Location myLocation;
    private final LocationSource.OnLocationChangedListener locationListener = location -> myLocation = location;

    TencentMap(MapView view) {
        this.view = view;
    }

    public long getTencentMapHandle() {
        return handle;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    public void moveCamera(CameraUpdate update) {
        stopAnimation();
        setCamera(update.apply(cameraPosition, view.getWidth(), view.getHeight()));
    }

    // The camera reaches the update's position when the duration has passed on the main looper;
    // stopAnimation before then leaves it where it was and cancels the callback.
    public void animateCamera(CameraUpdate update, long duration, CancelableCallback callback) {
        stopAnimation();
        CameraPosition target = update.apply(cameraPosition, view.getWidth(), view.getHeight());
        pendingCallback = callback;
        pendingAnimation = () -> {
            pendingAnimation = null;
            pendingCallback = null;
            setCamera(target);
            if (callback != null) {
                callback.onFinish();
            }
        };
        handler.postDelayed(pendingAnimation, Math.max(0L, duration));
    }

    public void stopAnimation() {
        if (pendingAnimation == null) {
            return;
        }
        handler.removeCallbacks(pendingAnimation);
        pendingAnimation = null;
        CancelableCallback callback = pendingCallback;
        pendingCallback = null;
        if (callback != null) {
            callback.onCancel();
        }
    }

    // The stand-in moves the camera in one step, so each move is both a change and its finish.
    private void setCamera(CameraPosition position) {
        cameraPosition = restrict(position);
        OnCameraChangeListener listener = cameraChangeListener;
        if (listener != null) {
            listener.onCameraChange(cameraPosition);
            listener.onCameraChangeFinished(cameraPosition);
        }
    }

    // Keeps the camera target inside the restrict bounds when some are set.
    private CameraPosition restrict(CameraPosition position) {
        LatLngBounds bounds = restrictBounds;
        if (bounds == null || position.target == null) {
            return position;
        }
        double latitude = Math.max(bounds.southwest.latitude, Math.min(bounds.northeast.latitude, position.target.latitude));
        double longitude = Math.max(bounds.southwest.longitude, Math.min(bounds.northeast.longitude, position.target.longitude));
        return new CameraPosition(new LatLng(latitude, longitude), position.zoom, position.tilt, position.bearing);
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options, markers);
        markers.add(marker);
        return marker;
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines);
        polylines.add(polyline);
        return polyline;
    }

    public void clearAllOverlays() {
        markers.clear();
        polylines.clear();
    }

    public void setMapStyle(int style) {
        // These setters, like the traffic, indoor, building, compass and location-style ones
        // below, only store their values, unlike the SDK's map, which redraws with the new style,
        // type, traffic and building settings.
        mapStyle = style;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public void setTrafficMode(int mode, int zoom) {
        trafficMode = mode;
        trafficModeZoom = zoom;
    }

    public void setTrafficEnabled(boolean enabled) {
        trafficEnabled = enabled;
    }

    public void setIndoorEnabled(boolean enabled) {
        indoorEnabled = enabled;
    }

    public void showBuilding(boolean show) {
        buildingsShown = show;
    }

    public void setBuilding3dEffectEnable(boolean enabled) {
        building3dEnabled = enabled;
    }

    public void setLocationCompassHidden(boolean hidden) {
        locationCompassHidden = hidden;
    }

    public void setRestrictBounds(LatLngBounds bounds, RestrictBoundsFitMode fitMode) {
        restrictBounds = bounds;
        restrictBoundsFitMode = fitMode;
        // The camera moves, and the listener hears of it, only when its target lay outside the new bounds.
        CameraPosition restricted = restrict(cameraPosition);
        if (restricted.target != null && !restricted.target.equals(cameraPosition.target)) {
            setCamera(restricted);
        }
    }

    @Override
    public void setLocationSource(LocationSource source) {
        if (locationSource != null && myLocationEnabled) {
            locationSource.deactivate();
        }
        locationSource = source;
        if (source != null && myLocationEnabled) {
            source.activate(locationListener);
        }
    }

    @Override
    public void setMyLocationEnabled(boolean enabled) {
        if (enabled == myLocationEnabled) {
            return;
        }
        myLocationEnabled = enabled;
        if (locationSource != null) {
            if (enabled) {
                locationSource.activate(locationListener);
            } else {
                locationSource.deactivate();
            }
        }
        if (!enabled) {
            myLocation = null;
        }
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public Location getMyLocation() {
        return myLocation;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinished(CameraPosition position);
    }

    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    public interface OnCameraRestrictListener {
        void onCameraRestrict();
    }

    public interface OnScaleViewChangedListener {
        void onScaleViewChanged(float scale);
    }

    // Supplies the view shown above a tapped marker; the stand-in draws no info windows.
    public interface InfoWindowAdapter {
    }
}
