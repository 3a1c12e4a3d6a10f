/*
 * Abstract FragmentStrictModeViolation subtype that groups the reuse and tag violations under one
 * parent type.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

public abstract class FragmentViolation extends FragmentStrictModeViolation {
    /**
     * @param message 异常信息，可为 null
     */
    public FragmentViolation(Fragment fragment, String message) {
        super(fragment, message);
    }
}
