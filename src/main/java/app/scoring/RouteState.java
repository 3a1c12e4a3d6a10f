/*
 * Holds a mutable area point, a list of GeoPoint segments and an enabled flag. A new instance
 * starts disabled with an empty list.
 */
package app.scoring;

import java.util.ArrayList;
import java.util.List;

public class RouteState {

    public GeoPoint area = new GeoPoint(-91.0, -181.0, -1.0, -1.0);
    public List<GeoPoint> segments = new ArrayList<GeoPoint>();
    public boolean enabled = false;

    public void setArea(GeoPoint area) {
        this.area = area;
    }

    public GeoPoint getArea() {
        return area;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * Returns the field itself, so changes made by the caller alter this state.
     */
    public List<GeoPoint> getSegments() {
        return segments;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

}
