/*
 * Holds one truck restriction: its type, its place on the route, four size and weight limits and
 * the road name. The constructor sets every field, and all of them stay mutable.
 */
package navmodel;

import navdata.RoutePointInfo;

/**
 * A truck restriction on a planned route: its type, where it is, the size and weight limits and
 * the road it is on.
 */
public class TruckRestrictionEntry {
    /**
     * Restriction type code as the navigation core reports it.
     */
    public int type;
    public RoutePointInfo routePoint;
    /**
     * The four limits are stored as passed in; nothing checks their range.
     */
    public float limitWidth;
    public float limitHeight;
    public float limitLength;
    public float limitWeight;
    public String roadName;

    public TruckRestrictionEntry(int type, RoutePointInfo routePoint, float limitWidth, float limitHeight, float limitLength, float limitWeight, String roadName) {
        this.type = type;
        this.routePoint = routePoint;
        this.limitWidth = limitWidth;
        this.limitHeight = limitHeight;
        this.limitLength = limitLength;
        this.limitWeight = limitWeight;
        this.roadName = roadName;
    }
}
