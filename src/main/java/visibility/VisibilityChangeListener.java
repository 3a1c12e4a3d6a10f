package visibility;

/**
 * Marks an object that a view tells about its own visibility changes; the view casts it to
 * VisibilityDispatcher to make the call.
 */
public interface VisibilityChangeListener {
}
