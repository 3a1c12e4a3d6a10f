/*
 * An immutable holder; the constructor sets all three fields once and checks none of them, so any
 * of them may be null.
 */
package app.result;

import android.content.Intent;

/**
 * A dialog that offers to open a system screen: its title and message, and the intent its
 * positive button starts.
 */
public final class ActivityLaunchRequest {
    public final String title;
    public final String message;
    public final Intent intent;

    public ActivityLaunchRequest(String title, String message, Intent intent) {
        this.title = title;
        this.message = message;
        this.intent = intent;
    }
}
