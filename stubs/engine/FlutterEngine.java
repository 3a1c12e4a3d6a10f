// Stands in for Flutter's FlutterEngine: owns the messenger to the Dart side and the plugins attached to it.
package engine;

import android.content.Context;

import channel.Messenger;
import io.flutter.plugin.platform.PlatformViewRegistryImpl;
import loader.AssetLoader;

import java.util.ArrayList;
import java.util.List;

public final class FlutterEngine {
    public final Messenger messenger = new Messenger();
    public final MapEnvironment environment;
    public final List<EnginePlugin> plugins = new ArrayList<>();

    public FlutterEngine(Context context) {
        environment = new MapEnvironment(context.getApplicationContext(), messenger, new PlatformViewRegistryImpl(),
                new MapEnvironment.Assets(new AssetLoader()));
    }

    public void add(EnginePlugin plugin) {
        plugins.add(plugin);
        plugin.onAttachedToEngine(environment);
    }

    public void destroy() {
        for (EnginePlugin plugin : plugins) {
            plugin.onDetachedFromEngine(environment);
        }
        plugins.clear();
    }
}
