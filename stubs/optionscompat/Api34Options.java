// Stands in for androidx.browser's API 34 Custom Tabs options: the launching app's identity is not shared.
package optionscompat;

import android.app.ActivityOptions;

public final class Api34Options {
    public static void configure(ActivityOptions options) {
        options.setShareIdentityEnabled(false);
    }
}
