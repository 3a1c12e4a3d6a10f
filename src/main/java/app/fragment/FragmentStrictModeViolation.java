/*
 * Base unchecked exception for fragment strict-mode violations. It keeps the fragment, so
 * logStrictModeViolation can log that fragment's class name.
 */
package app.fragment;

import androidx.fragment.app.Fragment;

public abstract class FragmentStrictModeViolation extends RuntimeException {

    public final Fragment fragment;

    /**
     * @param message 异常信息，可为 null
     */
    public FragmentStrictModeViolation(Fragment fragment, String message) {
        super(message);
        this.fragment = fragment;
    }
}
