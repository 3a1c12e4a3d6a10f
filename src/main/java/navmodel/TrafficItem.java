package navmodel;

/**
 * One stretch of a route with its traffic status.
 */
public class TrafficItem {
    /**
     * Length of the stretch in meters.
     */
    public int distance;
    /**
     * Traffic status code as the navigation core reports it.
     */
    public int trafficStatus;
}
