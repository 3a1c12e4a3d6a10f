// Stands in for Flutter's PlatformViewFactory: makes the platform views of one view type, with the codec that
// decodes their creation params.
package io.flutter.plugin.platform;

import android.content.Context;

public interface PlatformViewFactory {
    q7.t_2 getCreateArgsCodec();

    PlatformView create(Context context, int viewId, Object args);
}
