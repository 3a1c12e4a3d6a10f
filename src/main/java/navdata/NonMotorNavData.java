/*
 * Carries the speed and per-route guidance of a riding or walking update, and picks the main
 * route's item by its id.
 */
package navdata;

import java.util.ArrayList;

/**
 * Guidance data of a riding or walking navigation update.
 */
public class NonMotorNavData extends NavDataBase {
    public int speed;                   // 速度，单位km/h
    public ArrayList routeItems;        // 各路线的引导信息 (NonMotorNavRouteItem)
    public String mainRouteId;          // 主路线id

    public NonMotorNavData(int speed, ArrayList routeItems, String mainRouteId) {
        this.speed = speed;
        this.routeItems = routeItems;
        this.mainRouteId = mainRouteId;
    }

    /**
     * The guidance of the main route, or null when no route has the main route id.
     */
    public NonMotorNavRouteItem getRouteItem() {
        if (routeItems == null) {
            return null;
        }
        // Each element is cast, so the list must hold only NonMotorNavRouteItem or null; any other
        // type throws ClassCastException.
        for (Object item : routeItems) {
            NonMotorNavRouteItem routeItem = (NonMotorNavRouteItem) item;
            // Null elements and a null mainRouteId never match; the first item with a matching id
            // is returned.
            if (routeItem != null && mainRouteId != null && mainRouteId.equals(routeItem.routeId)) {
                return routeItem;
            }
        }
        return null;
    }

    @Override
    public String toString() {
        // Only the main route's item is printed, found through getRouteItem, so the other route
        // items never appear.
        return "NonMotorNavData{speed=" + speed + ", mainRouteId='" + mainRouteId + "', routeItem=" + getRouteItem() + "}";
    }
}
