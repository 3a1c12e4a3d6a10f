package navimpl;

/**
 * The type asked of the object factory for the driving navigator.
 */
public interface DrivingNavigator {
}
