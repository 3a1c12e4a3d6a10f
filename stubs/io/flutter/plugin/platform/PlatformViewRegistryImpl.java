// Stands in for Flutter's PlatformViewRegistryImpl: the platform view factories by view type.
package io.flutter.plugin.platform;

import java.util.HashMap;

public final class PlatformViewRegistryImpl {
    public final HashMap<String, Object> viewFactories = new HashMap<>();
}
