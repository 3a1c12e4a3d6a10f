/*
 * Adds one final travel mode, set once in the constructor, to the route plan fields shared with
 * driving plans.
 */
package navdata;

/**
 * A route plan for riding or walking; it keeps the travel mode it was made for.
 */
public class RidingRoutePlan extends RoutePlanBase {
    public final NavigationMode travelMode;

    public RidingRoutePlan(NavigationMode travelMode) {
        this.travelMode = travelMode;
    }
}
