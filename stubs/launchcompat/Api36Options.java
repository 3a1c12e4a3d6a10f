// Stands in for androidx.browser's API 36 Custom Tabs options. The API 36 option is absent from the Android 15 API
// this build compiles against and runs on, so nothing is set.
package launchcompat;

import android.app.ActivityOptions;

public final class Api36Options {
    public static void setBackgroundInteraction(ActivityOptions options, boolean allowed) {
    }
}
