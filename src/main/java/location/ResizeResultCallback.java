/*
 * Kind is stored but run does not read it: every call replies with a map of the two sizes.
 */
package location;

import invocation.MethodResult;
import platform.PlatformViewController;

import java.util.HashMap;

/**
 * Reply to a platform view call, picked by kind; kind 4 answers a resize with the view's new
 * logical width and height.
 */
public final class ResizeResultCallback implements PlatformViewController.BufferResized {
    public final MethodResult result;
    public final int kind;

    public ResizeResultCallback(MethodResult result, int kind) {
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void run(double logicalWidth, double logicalHeight) {
        // Values are boxed as Double; for example, run(360, 640) replies {width=360.0,
        // height=640.0}.
        HashMap<String, Object> size = new HashMap<>();
        size.put("width", logicalWidth);
        size.put("height", logicalHeight);
        result.success(size);
    }
}
