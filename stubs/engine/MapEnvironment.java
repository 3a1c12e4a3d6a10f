// Stands in for Flutter's FlutterPlugin.FlutterPluginBinding: what a plugin gets from the engine it is attached to.
package engine;

import android.content.Context;

import channel.Messenger;
import io.flutter.plugin.platform.PlatformViewRegistryImpl;

public final class MapEnvironment {
    /** Stands in for Flutter's FlutterAssets: the loader that knows where the Flutter assets lie. */
    public static final class Assets {
        public final Object loader;

        public Assets(Object loader) {
            this.loader = loader;
        }
    }

    public final Context context;
    public final Messenger messenger;
    public final PlatformViewRegistryImpl platformViewRegistry;
    public final Assets assets;

    public MapEnvironment(Context context, Messenger messenger, PlatformViewRegistryImpl platformViewRegistry, Assets assets) {
        this.context = context;
        this.messenger = messenger;
        this.platformViewRegistry = platformViewRegistry;
        this.assets = assets;
    }
}
