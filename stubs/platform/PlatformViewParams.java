// Stands in for Flutter's PlatformViewsChannel.PlatformViewCreationRequest: what Dart asks for in a "create" call.
package platform;

import java.nio.ByteBuffer;

public final class PlatformViewParams {
    public final int viewId;
    public final String viewType;
    public final double logicalTop;
    public final double logicalLeft;
    public final double logicalWidth;
    public final double logicalHeight;
    public final int direction;
    // 0 virtual display, 1 texture layer, 2 texture layer with hybrid fallback, 3 hybrid composition.
    public final int displayMode;
    public final ByteBuffer params;

    public PlatformViewParams(int viewId, String viewType, double logicalTop, double logicalLeft, double logicalWidth,
            double logicalHeight, int direction, int displayMode, ByteBuffer params) {
        this.viewId = viewId;
        this.viewType = viewType;
        this.logicalTop = logicalTop;
        this.logicalLeft = logicalLeft;
        this.logicalWidth = logicalWidth;
        this.logicalHeight = logicalHeight;
        this.direction = direction;
        this.displayMode = displayMode;
        this.params = params;
    }
}
