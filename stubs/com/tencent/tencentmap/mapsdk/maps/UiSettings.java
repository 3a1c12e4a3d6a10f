// Stands in for the map SDK's UI settings: logo, scale view, compass and gesture switches of a map, kept as set.
package com.tencent.tencentmap.mapsdk.maps;

/**
 * Each setter only stores its value here, whereas the SDK's UiSettings applies it to the shown
 * map, moving the logo, scale view and compass and switching the gestures, which nothing in this
 * stub does.
 */
public final class UiSettings {
    private float logoScale = 1.0f;
    private int logoPosition;
    private int[] logoMargins;
    private int scaleViewPosition;
    private final int[] scaleViewMargins = new int[4];
    private int compassPaddingX;
    private int compassPaddingY;
    private boolean compassEnabled;
    private boolean scaleViewEnabled = true;
    private boolean scaleViewFadeEnabled = true;
    private boolean tiltGesturesEnabled = true;
    private boolean scrollGesturesEnabled = true;
    private boolean rotateGesturesEnabled = true;
    private boolean zoomGesturesEnabled = true;
    private boolean indoorLevelPickerEnabled;

    UiSettings() {
    }

    public void setLogoScale(float scale) {
        logoScale = scale;
    }

    public void setLogoPosition(int position, int[] margins) {
        logoPosition = position;
        logoMargins = margins;
    }

    public void setScaleViewPositionWithMargin(int position, int top, int bottom, int left, int right) {
        scaleViewPosition = position;
        scaleViewMargins[0] = top;
        scaleViewMargins[1] = bottom;
        scaleViewMargins[2] = left;
        scaleViewMargins[3] = right;
    }

    public void setCompassExtraPadding(int x, int y) {
        compassPaddingX = x;
        compassPaddingY = y;
    }

    public void setCompassEnabled(boolean enabled) {
        compassEnabled = enabled;
    }

    public void setScaleViewEnabled(boolean enabled) {
        scaleViewEnabled = enabled;
    }

    public void setScaleViewFadeEnable(boolean enabled) {
        scaleViewFadeEnabled = enabled;
    }

    public void setTiltGesturesEnabled(boolean enabled) {
        tiltGesturesEnabled = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollGesturesEnabled = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateGesturesEnabled = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomGesturesEnabled = enabled;
    }

    public void setIndoorLevelPickerEnabled(boolean enabled) {
        indoorLevelPickerEnabled = enabled;
    }
}
