package app.navigation.view;

/**
 * Marks a guidance view that the riding screen cannot host; NavViewPresenter reports and refuses
 * such a view when it registers its views.
 */
public interface UnsupportedViewMarker {
}
