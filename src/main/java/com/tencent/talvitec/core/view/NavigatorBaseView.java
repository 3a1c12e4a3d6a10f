/*
 * Base frame layout for navigation screens that holds a map view and its map handle, both public
 * fields set from outside this class. It offers release() to clear the map's overlays and
 * unregister sensor listeners when the screen is done.
 */
package com.tencent.talvitec.core.view;

import android.content.Context;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;

import navi.SensorListenerRegistry;

import java.util.concurrent.CopyOnWriteArrayList;

import app.engine.NaviSdkInitializer;

public abstract class NavigatorBaseView extends FrameLayout {

    static {
        // Runs once when the class loads, so SDK setup is done before any subclass constructor
        // runs.
        NaviSdkInitializer.ensureInitialized();
    }

    public NavigatorMapView mapView;

    public TencentMap tencentMap;

    public NavigatorBaseView(Context context) {
        super(context);
    }

    public NavigatorBaseView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public NavigatorBaseView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * 销毁进行一些清理工作
     */
    public void release() {
        // Overlays are cleared only when both fields are set; a map handle without a map view is
        // left alone.
        if (mapView != null) {
            if (tencentMap != null) {
                tencentMap.clearAllOverlays();
            }
        }

        Context context = getContext();
        CopyOnWriteArrayList<SensorEventListener> listeners = SensorListenerRegistry.listeners;
        // Unregisters every listener in the shared registry from the system sensor service;
        // nothing happens when there is no context or the registry is empty.
        if (!listeners.isEmpty() && context != null) {
            SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
            for (SensorEventListener listener : listeners) {
                sensorManager.unregisterListener(listener);
            }
        }
    }
}
