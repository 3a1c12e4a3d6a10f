/*
 * Holds a single NavViewPresenter reference and nothing else.
 */
package app.navui;

public final class NavViewWrapper {

    public final NavViewPresenter presenter;

    public NavViewWrapper(NavViewPresenter presenter) {
        this.presenter = presenter;
    }
}
