/*
 * Holds a single NavViewPresenter reference and nothing else.
 */
package app.navui;

public final class NavViewHolder {

    public final NavViewPresenter presenter;

    public NavViewHolder(NavViewPresenter presenter) {
        this.presenter = presenter;
    }
}
