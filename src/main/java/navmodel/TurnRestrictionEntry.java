/*
 * Holds one turn restriction; the constructor sets every field, and all of them stay mutable.
 */
package navmodel;

import navdata.RoutePointInfo;

/**
 * A turn restriction on a planned route: its type, where it is, whether it always applies or only
 * at the described times, the vehicle type it limits and the road it is on.
 */
public class TurnRestrictionEntry {
    /**
     * Restriction type code as the navigation core reports it.
     */
    public int type;
    public RoutePointInfo routePoint;
    public boolean always;
    /**
     * The time description only matters when always is false; both are stored as given, with no
     * check that they agree.
     */
    public String timeDesc;
    public int limitCarType;
    public String roadName;

    public TurnRestrictionEntry(int type, RoutePointInfo routePoint, boolean always, String timeDesc, int limitCarType, String roadName) {
        this.type = type;
        this.routePoint = routePoint;
        this.always = always;
        this.timeDesc = timeDesc;
        this.limitCarType = limitCarType;
        this.roadName = roadName;
    }
}
