/*
 * Wraps an untyped list of toll entries, and toString prints the list.
 */
package navdata;

import java.util.ArrayList;

/**
 * Toll stations on the route, each a {@link RouteLinkItem} of type 1.
 */
public class TollStationInfo {
    public ArrayList items;

    @Override
    public String toString() {
        return "TollStationInfo{items=" + items + "}";
    }
}
