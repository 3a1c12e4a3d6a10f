/*
 * Declares a single yes-or-no check on a view, matchesAnyClass.
 */
package views;

import android.view.View;

public interface ViewMatcher {
    boolean matchesAnyClass(View view);
}
