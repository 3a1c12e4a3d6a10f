// Stands in for Flutter's PlatformViewsChannel.PlatformViewResizeRequest: a view id and its new logical size.
package platform;

public final class PlatformViewResize {
    public final int viewId;
    public final double newLogicalWidth;
    public final double newLogicalHeight;

    public PlatformViewResize(int viewId, double newLogicalWidth, double newLogicalHeight) {
        this.viewId = viewId;
        this.newLogicalWidth = newLogicalWidth;
        this.newLogicalHeight = newLogicalHeight;
    }
}
