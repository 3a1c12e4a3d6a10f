// Stands in for url_launcher's generated BrowserOptions: how a URL is shown in a Custom Tab.
package launcher;

public final class BrowserOptions {
    public final boolean showTitle;

    public BrowserOptions(boolean showTitle) {
        this.showTitle = showTitle;
    }
}
