/*
 * Final FragmentViolation that forwards its fragment and message unchanged to the parent.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

public final class FragmentTagViolation extends FragmentViolation {

    public FragmentTagViolation(Fragment fragment, String message) {
        super(fragment, message);
    }
}
