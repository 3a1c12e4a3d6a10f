/*
 * Orders overlay ids descending: higher level first, then higher z-index, then the higher p()
 * value. Each id is looked up in the overlay map shared at construction.
 */
package app.map.overlay;

import com.tencent.mapsdk.internal.y_2;

import java.util.Comparator;
import java.util.HashMap;

public final class OverlayZOrderComparator implements Comparator<Integer> {
    public final HashMap overlays;
    public OverlayZOrderComparator(HashMap overlays) {
        super();
        this.overlays = overlays;
    }

    @Override
    public final int compare(Integer idA, Integer idB) {
        y_2 a = (y_2)this.overlays.get(idA);
        y_2 b = (y_2)this.overlays.get(idB);
        int result = 0;
        // If either id has no overlay in the map, the result stays 0 and the pair counts as equal.
        if (a != null && b != null) {
            // Example: A at level 2 and B at level 1 give compare(1, 2) = -1, so A sorts first.
            result = Integer.compare(b.getOptions().getLevel(), a.getOptions().getLevel());
            if (result == 0) {
                result = Float.compare(b.getOptions().getZIndex(), a.getOptions().getZIndex());
                if (result == 0) {
                    result = Long.compare(b.p(), a.p());
                }
            }
        }
        return result;
    }

}
