/*
 * Holds the fields shared by driving and non-motor route plans; whoever builds a plan fills them
 * in directly.
 */
package navdata;

import com.tencent.gaya.foundation.api.comps.models.OptionsModel;

import java.util.ArrayList;

/**
 * What a route plan is made of: start, destination, waypoints and the planned routes.
 */
public class RoutePlanBase {
    public SearchPointInfo start;           // 起点
    public SearchPointInfo destination;     // 终点
    public ArrayList waypoints;             // 途经点
    public ArrayList routes;                // 路线
    public SearchPointInfo location;        // 当前位置
    public OptionsModel options;            // 算路选项（车型、多路线）

    @Override
    public String toString() {
        // getClass().getSimpleName() names the actual subclass, so a riding plan prints as
        // "RidingRoutePlan{...}". Routes are printed only as a count, and a null list counts as 0.
        return getClass().getSimpleName() + "{start=" + start + ", destination=" + destination
                + ", waypoints=" + waypoints + ", routes=" + (routes == null ? 0 : routes.size()) + "}";
    }
}
