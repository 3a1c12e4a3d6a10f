/*
 * Enables stylus handwriting by setting the flag on the given EditorInfo in place.
 */
package app.input;

import android.view.inputmethod.EditorInfo;

public abstract class StylusHandwritingCompat {
    public static void enableStylusHandwriting(EditorInfo editorInfo) {
        editorInfo.setStylusHandwritingEnabled(true);
    }
}
