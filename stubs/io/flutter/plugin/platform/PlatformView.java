// Stands in for Flutter's PlatformView: a native view that Dart shows inside its widget tree.
package io.flutter.plugin.platform;

import android.view.View;

public interface PlatformView {
    View getView();

    void dispose();
}
