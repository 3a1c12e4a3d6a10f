/*
 * Fields only: one route explanation, with the shape point stretch it covers, its priority,
 * whether an icon shows, its type, its texts, its points and its detail ids.
 */
package navmodel;

import java.util.ArrayList;

/**
 * An explanation shown along a stretch of a planned route.
 */
public class RouteExplain {
    /**
     * First and last shape point index of the stretch.
     */
    public int from;
    public int to;
    /**
     * Nothing in this class orders or compares explanations by priority; the value is stored as
     * given.
     */
    public int priority;
    public boolean showIcon;
    /**
     * Explanation type code as the navigation core reports it.
     */
    public int type;
    public String content;
    /**
     * Where the explanation is drawn, as LatLng.
     */
    public ArrayList points;
    public String title;
    public ArrayList<String> detailIds;
}
