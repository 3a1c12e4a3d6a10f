/*
 * Static pass-throughs to Android window-inset and system-bar calls, so callers reach these APIs
 * through one class.
 */
package insets;

import android.graphics.Insets;
import android.os.ext.SdkExtensions;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;

public abstract class WindowInsetsHelper {
    public static int getSdkExtensionVersion() {
        // Reads the extension level the platform reports for SDK version 30.
        return SdkExtensions.getExtensionVersion(30);
    }

    public static void clearInsetsAnimationCallback(View view) {
        view.setWindowInsetsAnimationCallback(null);
    }

    public static void setBuilderInsets(WindowInsets.Builder builder, int type, Insets insets) {
        builder.setInsets(type, insets);
    }

    public static void clearSystemBarsAppearance(WindowInsetsController controller, int appearance) {
        // Passing the appearance as the mask and 0 as the value clears exactly those appearance
        // flags and leaves all others untouched.
        controller.setSystemBarsAppearance(0, appearance);
    }

    public static void setLightNavigationBars(WindowInsetsController controller, int appearance) {
        // Mask 16 limits the update to that single flag; the appearance argument decides whether
        // it ends up set or cleared.
        controller.setSystemBarsAppearance(appearance, 16);
    }

    public static void setLightStatusBars(WindowInsetsController controller, int appearance) {
        // Works like the navigation-bar variant, but mask 8 selects a different flag.
        controller.setSystemBarsAppearance(appearance, 8);
    }
}
