package app.navigation.view;

import android.content.Context;

import java.util.ArrayList;

/**
 * Waypoint items whose item type is the ordinal of WaypointType.
 */
public final class WaypointAdapter extends u0.b0_2 {
    public final Context context;
    public final ArrayList<WaypointInfo> items;

    public int selectedIndex = 0;
    public int pendingIndex = 0;

    public WaypointAdapter(Context context) {
        this.context = context;

        this.items = new ArrayList<>();
    }

    @Override
    public final int a(int position) {
        // With no items the type falls back to DESTINATION, so an empty list never throws.
        if (this.items.isEmpty()) {
            return WaypointType.DESTINATION.ordinal();
        } else {
            if (items.size() == 1) {
                position = 0;
            } else {
                // The position wraps around the list; for example, position 5 with 3 items maps to
                // index 2.
                position %= items.size();
            }
            return items.get(position).type.ordinal();
        }
    }
}
