/*
 * Helpers for fragment strict mode: a walk up the parent-fragment chain that yields the shared
 * SharedState singleton, and debug logging of a violation.
 */
package app.fragment;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public abstract class FragmentUtils {

    public static final SharedState sharedState = SharedState.INSTANCE;


    /**
     * Walks from the fragment to the root through getParentFragment and returns sharedState
     * whatever the chain holds, including for a null fragment. The isAdded check means
     * getParentFragmentManager is called only on fragments attached to a manager.
     */
    public static SharedState findFragmentManager(Fragment fragment) {
        while (fragment != null) {
            if (fragment.isAdded()) {
                fragment.getParentFragmentManager();
            }
            fragment = fragment.getParentFragment();
        }
        return sharedState;
    }

    public static void logStrictModeViolation(FragmentStrictModeViolation violation) {
        // Level 3 matches Log.DEBUG, the level of the Log.d call below. The violation is passed as
        // the throwable so its stack trace is logged too.
        if (FragmentManager.isLoggingEnabled(3)) {
            String name = violation.fragment.getClass().getName();
            Log.d("FragmentManager", "StrictMode violation in ".concat(name), violation);
        }
    }

}
