/*
 * Adds the distance still ahead to a turn restriction.
 */
package navmodel;

import navdata.RoutePointInfo;

/**
 * A turn restriction ahead during guidance, with the distance to it.
 */
public class TurnRestrictionNavItem extends TurnRestrictionEntry {
    /**
     * Distance from the current position to the restriction in meters.
     */
    public int distance;

    public TurnRestrictionNavItem(int type, RoutePointInfo routePoint, boolean always, String timeDesc, int limitCarType, String roadName) {
        // Only the inherited fields are set, so distance stays 0 until it is assigned.
        super(type, routePoint, always, timeDesc, limitCarType, roadName);
    }
}
