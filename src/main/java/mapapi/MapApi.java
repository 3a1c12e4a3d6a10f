package mapapi;

/**
 * The map operations a navigation map view hands out (getMapApi); NavigatorMapOperator is the one
 * implementation.
 */
public interface MapApi {
}
