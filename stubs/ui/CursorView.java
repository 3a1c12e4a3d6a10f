// Stands in for the Flutter view (FlutterView): the view whose pointer icon the mouse cursor channel sets, and the
// frame the platform views are laid out in.
package ui;

import android.content.Context;
import android.widget.FrameLayout;

public class CursorView extends FrameLayout {
    public CursorView(Context context) {
        super(context);
    }
}
