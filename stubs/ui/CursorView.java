// Stands in for the Flutter view as the mouse cursor channel's delegate: the view whose pointer icon is set.
package ui;

import android.content.Context;
import android.view.View;

public class CursorView extends View {
    public CursorView(Context context) {
        super(context);
    }
}
