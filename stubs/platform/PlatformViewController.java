// Stands in for Flutter's PlatformViewsController (the handler behind flutter/platform_views): makes the views
// Dart asks for from the factories in the registry, keeps them by id, and sizes, offsets, touches and disposes them.
package platform;

import android.content.Context;
import android.os.Build;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;
import io.flutter.plugin.platform.PlatformViewRegistryImpl;

import java.nio.ByteOrder;
import java.util.List;

public class PlatformViewController {
    /** Told the new logical size of a view once it has been resized. */
    public interface BufferResized {
        void run(double logicalWidth, double logicalHeight);
    }

    public final Context context;
    public final PlatformViewRegistryImpl registry;
    // The views are laid out here when given; without one they are only kept.
    public final ViewGroup container;
    public final SparseArray<PlatformView> views = new SparseArray<>();
    private long nextTextureId;

    public PlatformViewController(Context context, PlatformViewRegistryImpl registry, ViewGroup container) {
        this.context = context;
        this.registry = registry;
        this.container = container;
    }

    /** Before API 23 platform views are drawn into a virtual display. */
    public boolean usesVirtualDisplay() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.M;
    }

    public void createVirtualDisplay(PlatformViewParams request) {
        // Only makes the view and, when there is a container, adds it there; Flutter's controller
        // also creates a virtual display and renders the view into a texture for it.
        createView(request);
    }

    public void createHybridComposition(PlatformViewParams request) {
        createView(request);
    }

    /** Makes the view at its logical position and size and answers the id of the texture it is drawn into. */
    public long createPlatformView(PlatformViewParams request) {
        View view = createView(request).getView();
        place(view, request.logicalTop, request.logicalLeft, request.logicalWidth, request.logicalHeight);
        // The id is only a counter that starts at 0, with no texture behind it; Flutter's
        // controller makes a surface texture in the engine's texture registry and answers that
        // texture's id.
        return nextTextureId++;
    }

    public void resize(PlatformViewResize request, BufferResized onResized) {
        View view = viewOf(request.viewId);
        FrameLayout.LayoutParams params = layoutParams(view);
        params.width = toPhysical(request.newLogicalWidth);
        params.height = toPhysical(request.newLogicalHeight);
        view.setLayoutParams(params);
        onResized.run(params.width / density(), params.height / density());
    }

    public void offset(int viewId, double top, double left) {
        View view = viewOf(viewId);
        FrameLayout.LayoutParams params = layoutParams(view);
        params.topMargin = toPhysical(top);
        params.leftMargin = toPhysical(left);
        view.setLayoutParams(params);
    }

    public void onTouch(PlatformViewTouch touch) {
        // motionEventId is never read, so the event is always rebuilt from the raw lists;
        // Flutter's controller first looks up the original event it tracked under that id.
        View view = viewOf(touch.viewId);
        float density = density();
        List<?> rawProperties = (List<?>) touch.rawPointerPropertiesList;
        List<?> rawCoords = (List<?>) touch.rawPointerCoords;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[touch.pointerCount];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[touch.pointerCount];
        for (int i = 0; i < touch.pointerCount; i++) {
            List<?> p = (List<?>) rawProperties.get(i);
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = (Integer) p.get(0);
            properties[i].toolType = (Integer) p.get(1);
            List<?> c = (List<?>) rawCoords.get(i);
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].orientation = ((Number) c.get(0)).floatValue();
            coords[i].pressure = ((Number) c.get(1)).floatValue();
            coords[i].size = ((Number) c.get(2)).floatValue();
            coords[i].toolMajor = ((Number) c.get(3)).floatValue() * density;
            coords[i].toolMinor = ((Number) c.get(4)).floatValue() * density;
            coords[i].touchMajor = ((Number) c.get(5)).floatValue() * density;
            coords[i].touchMinor = ((Number) c.get(6)).floatValue() * density;
            coords[i].x = ((Number) c.get(7)).floatValue() * density;
            coords[i].y = ((Number) c.get(8)).floatValue() * density;
        }
        MotionEvent event = MotionEvent.obtain(touch.downTime.longValue(), touch.eventTime.longValue(), touch.action,
                touch.pointerCount, properties, coords, touch.metaState, touch.buttonState, touch.xPrecision,
                touch.yPrecision, touch.deviceId, touch.edgeFlags, touch.source, touch.flags);
        view.dispatchTouchEvent(event);
        event.recycle();
    }

    /** 0 is left-to-right and 1 right-to-left, as Flutter's TextDirection. */
    public void setDirection(int viewId, int direction) {
        if (direction != View.LAYOUT_DIRECTION_LTR && direction != View.LAYOUT_DIRECTION_RTL) {
            throw new IllegalStateException("Trying to set unknown direction value: " + direction + "(view id: " + viewId + ")");
        }
        viewOf(viewId).setLayoutDirection(direction);
    }

    public void clearFocus(int viewId) {
        viewOf(viewId).clearFocus();
    }

    public void dispose(int viewId) {
        PlatformView platformView = views.get(viewId);
        if (platformView == null) {
            throw new IllegalStateException("Disposing unknown platform view with id: " + viewId);
        }
        views.remove(viewId);
        View view = platformView.getView();
        if (container != null && view != null && view.getParent() == container) {
            container.removeView(view);
        }
        platformView.dispose();
    }

    /** Nothing is composed here, so there is no hierarchy to keep in step. */
    public void synchronizeToNativeViewHierarchy(boolean yes) {
    }

    private PlatformView createView(PlatformViewParams request) {
        if (views.get(request.viewId) != null) {
            throw new IllegalStateException("Trying to create an already created platform view, view id: " + request.viewId);
        }
        PlatformViewFactory factory = (PlatformViewFactory) registry.viewFactories.get(request.viewType);
        if (factory == null) {
            throw new IllegalStateException("Trying to create a platform view of unregistered type: " + request.viewType);
        }
        Object args = request.params == null ? null
                : factory.getCreateArgsCodec().e(request.params.order(ByteOrder.LITTLE_ENDIAN));
        PlatformView platformView = factory.create(context, request.viewId, args);
        View view = platformView.getView();
        if (view == null) {
            throw new IllegalStateException("PlatformView#getView() returned null, but an Android view reference was expected.");
        }
        view.setLayoutDirection(request.direction);
        views.put(request.viewId, platformView);
        if (container != null) {
            container.addView(view, new FrameLayout.LayoutParams(0, 0));
        }
        return platformView;
    }

    private void place(View view, double top, double left, double width, double height) {
        FrameLayout.LayoutParams params = layoutParams(view);
        params.topMargin = toPhysical(top);
        params.leftMargin = toPhysical(left);
        params.width = toPhysical(width);
        params.height = toPhysical(height);
        view.setLayoutParams(params);
    }

    private View viewOf(int viewId) {
        PlatformView platformView = views.get(viewId);
        if (platformView == null) {
            throw new IllegalStateException("Sending touch to an unknown view with id: " + viewId);
        }
        return platformView.getView();
    }

    private FrameLayout.LayoutParams layoutParams(View view) {
        ViewGroup.LayoutParams current = view.getLayoutParams();
        return current instanceof FrameLayout.LayoutParams ? (FrameLayout.LayoutParams) current : new FrameLayout.LayoutParams(0, 0);
    }

    private float density() {
        return context.getResources().getDisplayMetrics().density;
    }

    private int toPhysical(double logical) {
        return (int) Math.round(logical * density());
    }
}
