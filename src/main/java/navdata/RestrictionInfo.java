/*
 * Holds two untyped lists, one of truck restrictions and one of turn restrictions; either may be
 * null, and toString then prints it as "null".
 */
package navdata;

import java.util.ArrayList;

/**
 * Truck and turn restrictions along the route.
 */
public class RestrictionInfo {
    public ArrayList truckRestrictions;     // 货车限行
    public ArrayList turnRestrictions;      // 转向限制

    @Override
    public String toString() {
        return "RestrictionInfo{truckRestrictions=" + truckRestrictions + ", turnRestrictions=" + turnRestrictions + "}";
    }
}
