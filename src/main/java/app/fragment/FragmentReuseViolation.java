/*
 * Final FragmentViolation that uses the previousFragmentId string as the exception message.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

public final class FragmentReuseViolation extends FragmentViolation {

    public FragmentReuseViolation(Fragment fragment, String previousFragmentId) {
        super(fragment, previousFragmentId);
    }
}
