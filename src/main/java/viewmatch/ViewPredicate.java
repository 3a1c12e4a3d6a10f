/*
 * Declares one check per view and does no tree walking of its own.
 */
package viewmatch;

import android.view.View;

/**
 * A test on a view, used to search a view tree for a match.
 */
public interface ViewPredicate {
    boolean test(View view);
}
