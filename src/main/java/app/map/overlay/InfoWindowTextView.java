/*
 * TextView subclass with only the context constructor, adding no behaviour.
 */
package app.map.overlay;

import android.content.Context;
import android.widget.TextView;

public final class InfoWindowTextView extends TextView {
    public InfoWindowTextView(Context context) {
        super(context);
    }
}
