package navdata;

/**
 * A driving route plan.
 */
public class RoutePlanData extends RoutePlanBase {
}
