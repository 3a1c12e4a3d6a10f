/*
 * Final strict-mode violation that passes its fragment and possibly null message straight to
 * FragmentStrictModeViolation.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

public final class FragmentRetainViolation extends FragmentStrictModeViolation {
    /**
     * @param message 异常信息，可为 null
     */
    public FragmentRetainViolation(Fragment fragment, String message) {
        super(fragment, message);
    }
}
