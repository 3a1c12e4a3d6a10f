/*
 * Carries no data, since the object arriving is itself the notice; toString always returns the
 * same text.
 */
package navdata;

/**
 * Notice that a better route is recommended.
 */
public class RecommendRouteInfo {

    @Override
    public String toString() {
        return "RecommendRouteInfo{}";
    }
}
