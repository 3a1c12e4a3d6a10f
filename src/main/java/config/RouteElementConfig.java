/*
 * Mutable route-drawing switches and styles, each with its default set in its field initialiser.
 * The builder is the object itself.
 */
package config;

/**
 * Which parts of the route the map draws (turn arrows, cameras and their distance, traffic
 * bubbles, traffic lights and their countdown), its arrow, border and shadow colours and its width.
 * Made through defaults() or builder().build(); copy() gives an independent one.
 */
public final class RouteElementConfig {
    /**
     * The six draw switches all start on, so a new config draws every element.
     */
    public boolean turnArrowEnabled = true;
    public boolean cameraMarkerEnabled = true;
    public boolean cameraDistanceEnabled = true;
    public boolean trafficBubbleEnabled = true;
    public boolean trafficLightEnabled = true;
    public boolean trafficLightCountDownEnabled = true;
    public int arrowColor = 0xFFFFFFFF;
    public int borderColor = 0xFF1E64C8;
    public int shadowColor = 0x33000000;
    /**
     * Starts false, so routes draw in 2D unless a caller sets it.
     */
    public boolean is3D;
    /**
     * 1.0 keeps the route at its default width.
     */
    public float widthScale = 1.0F;

    public static RouteElementConfig defaults() {
        return new RouteElementConfig();
    }

    /**
     * Returns a fresh instance like defaults(), and callers set its public fields before build().
     */
    public static RouteElementConfig builder() {
        return new RouteElementConfig();
    }

    /**
     * Returns this same instance, not a copy, so changing the builder afterwards also changes the
     * built config. Use copy() to detach.
     */
    public final RouteElementConfig build() {
        return this;
    }

    /**
     * Copies all eleven fields into a new instance; a field added to the class must be added here
     * or copies keep its default.
     */
    public final RouteElementConfig copy() {
        RouteElementConfig c = new RouteElementConfig();
        c.turnArrowEnabled = turnArrowEnabled;
        c.cameraMarkerEnabled = cameraMarkerEnabled;
        c.cameraDistanceEnabled = cameraDistanceEnabled;
        c.trafficBubbleEnabled = trafficBubbleEnabled;
        c.trafficLightEnabled = trafficLightEnabled;
        c.trafficLightCountDownEnabled = trafficLightCountDownEnabled;
        c.arrowColor = arrowColor;
        c.borderColor = borderColor;
        c.shadowColor = shadowColor;
        c.is3D = is3D;
        c.widthScale = widthScale;
        return c;
    }
}
