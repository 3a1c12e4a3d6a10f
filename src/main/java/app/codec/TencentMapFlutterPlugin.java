/*
 * Engine plugin that, on attach, registers a map view factory under the view type
 * "tencent_map_flutter" and sets a method-channel handler for initializer calls. Detaching only
 * null-checks the environment.
 */
package app.codec;

import app.channel.MethodChannelDispatcher;
import engine.EnginePlugin;
import engine.MapEnvironment;
import io.flutter.plugin.platform.PlatformViewRegistryImpl;
import channel.ChannelBridge;
import java.util.HashMap;

public final class TencentMapFlutterPlugin implements EnginePlugin {
    @Override
    public final void onAttachedToEngine(MapEnvironment environment) {
        environment.getClass();
        PlatformViewRegistryImpl registry = environment.platformViewRegistry;
        // A factory is built on every attach, even when the registration below keeps an earlier
        // one.
        MapViewFactory mapViewController = new MapViewFactory(environment);
        HashMap factories = (HashMap) registry.viewFactories;
        String viewType = "tencent_map_flutter";
        // Register the map view factory only once per engine
        if (!factories.containsKey(viewType)) {
            factories.put(viewType, mapViewController);
        }
        // The handler is installed on every attach, whether or not the factory was already
        // registered.
        new ChannelBridge(environment.messenger, "plugins.flutter.dev/tencent_map_flutter_initializer").setHandler(new MethodChannelDispatcher(11, environment));
    }

    @Override
    public final void onDetachedFromEngine(MapEnvironment environment) {
        environment.getClass();
    }
}
