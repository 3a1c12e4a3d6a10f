// Stands in for the map SDK's map view: a plain View filled with a background colour that owns one map object
// and records the lifecycle calls it is given.
package com.tencent.tencentmap.mapsdk.maps;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.tencent.mapsdk.navi.MapKernelNavi;

public class MapView extends View {
    private static final int BACKGROUND_COLOR = 0xFFF2EFE9;

    private final TencentMapOptions options;
    private TencentMap map;
    private String lifecycleState = "created";

    public MapView(Context context, AttributeSet attrs, int defStyleAttr, TencentMapOptions options) {
        super(context, attrs, defStyleAttr);
        this.options = options;
        setBackgroundColor(BACKGROUND_COLOR);
    }

    // A view built with the navigation kernel holds a navigation map; any other holds a plain one.
    public TencentMap getMap() {
        if (map == null) {
            map = options != null && options.getMapKernel() == MapKernelNavi.VectorNavi ? new TencentMapNavi(this) : new TencentMap(this);
        }
        return map;
    }

    /**
     * The lifecycle calls only record a state name, unlike the SDK's map view, which pauses and
     * resumes its rendering with them and releases its map on destroy.
     */
    public void onStart() {
        lifecycleState = "started";
    }

    public void onRestart() {
        lifecycleState = "restarted";
    }

    public void onResume() {
        lifecycleState = "resumed";
    }

    public void onPause() {
        lifecycleState = "paused";
    }

    public void onStop() {
        lifecycleState = "stopped";
    }

    public void onDestroy() {
        lifecycleState = "destroyed";
    }
}
