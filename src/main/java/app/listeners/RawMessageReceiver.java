package app.listeners;

/**
 * Marks a listener kept in the navigation observer registry; raw messages reach it through its
 * own onRawMessage method, found by reflection, so it declares nothing itself.
 */
public interface RawMessageReceiver {
}
