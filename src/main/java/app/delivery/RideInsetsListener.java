/*
 * Window-insets listener that sets the layout's padding from the bottom navigation-bar inset and
 * then unregisters itself, so the padding is applied only once. Kind 0 uses the saved padding on
 * the sides and as the bottom base, with a 10 dp top. Other kinds use the saved padding on the
 * sides, a 14 dp top and a 16 dp bottom base. The insets are returned unchanged.
 */
package app.delivery;

import android.os.Build;
import android.view.View;
import android.view.WindowInsets;
import android.widget.LinearLayout;

import com.alreza.dispatch.rider.RideNavigationActivity;

/** Pads the layout above the navigation bar once the first insets arrive. */
public final class RideInsetsListener implements View.OnApplyWindowInsetsListener {
  public final int kind;
  public final LinearLayout layout;
  /**
   * Pixel value used for the left and right padding. In kind 0 it is also added to the bottom
   * inset.
   */
  public final int padding;
  public final RideNavigationActivity activity;

  public RideInsetsListener(
      LinearLayout layout, int padding, RideNavigationActivity activity, int kind) {
    this.kind = kind;
    this.layout = layout;
    this.padding = padding;
    this.activity = activity;
  }

  @Override
  public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
    switch (kind) {
      case 0:
        int anInt = RideNavigationActivity.colorPrimaryOrange;
        view.getClass();
        windowInsets.getClass();
        // API 30 and above read the navigation-bar inset type, and older releases fall back to the
        // deprecated system-window bottom inset.
        int bottomInset = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
            ? windowInsets.getInsets(WindowInsets.Type.navigationBars()).bottom
            : windowInsets.getSystemWindowInsetBottom();
        LinearLayout target = layout;
        int savedPadding = padding;
        // Example: a padding of 32 and a 48 px bar inset give a bottom padding of 80.
        target.setPadding(
            savedPadding,
            activity.dpToPx(10),
            savedPadding,
            savedPadding + bottomInset);
        // Clearing the listener means later inset changes do not update this padding.
        view.setOnApplyWindowInsetsListener(null);
        return windowInsets;
      default:
        int anInt2 = RideNavigationActivity.colorPrimaryOrange;
        view.getClass();
        windowInsets.getClass();
        int bottomInset2 = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
            ? windowInsets.getInsets(WindowInsets.Type.navigationBars()).bottom
            : windowInsets.getSystemWindowInsetBottom();
        LinearLayout target2 = layout;
        int savedPadding2 = padding;
        target2.setPadding(
            savedPadding2,
            activity.dpToPx(14),
            savedPadding2,
            activity.dpToPx(16) + bottomInset2);
        view.setOnApplyWindowInsetsListener(null);
        return windowInsets;
    }
  }
}
