package app.listeners;

/**
 * Marks an observer of riding navigation data kept in the navigation observer registry; the
 * riding data reaches it by dispatch only, so it declares nothing itself.
 */
public interface RideObserver {
}
