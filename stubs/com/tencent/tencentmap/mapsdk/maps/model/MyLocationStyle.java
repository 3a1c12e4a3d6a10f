// Stands in for the map SDK's my-location style: locator icon, type, animation, compass and gravity line of the location dot.
package com.tencent.tencentmap.mapsdk.maps.model;

public final class MyLocationStyle {
    private BitmapDescriptor icon;
    private int myLocationType;
    private boolean locatorCircleEnabled = true;
    private boolean animation;
    private long duration;
    private LocationCompass locationCompass;
    private LocationNavigationGravityline gravityline;

    public MyLocationStyle icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MyLocationStyle myLocationType(int type) {
        this.myLocationType = type;
        return this;
    }

    public MyLocationStyle setEnableLocatorCircle(boolean enabled) {
        this.locatorCircleEnabled = enabled;
        return this;
    }

    public MyLocationStyle setAnimation(boolean animation) {
        this.animation = animation;
        return this;
    }

    public MyLocationStyle setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    public MyLocationStyle setLocationCompass(LocationCompass compass) {
        this.locationCompass = compass;
        return this;
    }

    public MyLocationStyle setLocationNavigationGravityline(LocationNavigationGravityline gravityline) {
        this.gravityline = gravityline;
        return this;
    }
}
