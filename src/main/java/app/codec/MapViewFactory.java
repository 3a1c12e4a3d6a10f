/*
 * Builds one map platform view per request. create makes a fresh map view and wraps it in a
 * MapSession, a MapViewHolder and a MapHost. It then opens a channel whose name ends with the view
 * id, so view 3 uses the name ending in _3. dispose marks the host disposed, clears the session's
 * overlays and then destroys the map view, in that order.
 */
package app.codec;

import android.content.Context;
import android.location.LocationManager;
import android.view.View;

import app.channel.MethodChannelDispatcher;
import channel.ChannelBridge;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import engine.MapEnvironment;
import host.MapHost;
import io.flutter.plugin.platform.PlatformView;
import io.flutter.plugin.platform.PlatformViewFactory;

/**
 * Factory of the "tencent_map_flutter" platform views. Each view gets its own map view, session
 * and map channel "plugins.flutter.dev/tencent_map_flutter_<view id>", written with ValueCodec and
 * answered by the hub's map role (kind 10).
 */
public final class MapViewFactory implements PlatformViewFactory {
    public final MapEnvironment environment;
    // The creation params come with the standard codec, not with ValueCodec.
    public final CodecConfig config;

    public MapViewFactory(MapEnvironment environment) {
        this.environment = environment;
        this.config = new CodecConfig(environment);
    }

    /**
     * Every view gets the same codec instance, which the constructor builds once.
     */
    @Override
    public final q7.t_2 getCreateArgsCodec() {
        return config.codec;
    }

    @Override
    public final PlatformView create(Context context, int viewId, Object args) {
        MapView mapView = new MapView(context, null, 0, null);
        // Each call builds its own session, so overlays and location state are not shared between
        // views.
        MapSession session = new MapSession(environment, mapView, (LocationManager) context.getSystemService(Context.LOCATION_SERVICE));
        MapHost mapHost = new MapHost(new MapViewHolder(session));
        ChannelBridge channel = new ChannelBridge(environment.messenger, "plugins.flutter.dev/tencent_map_flutter_" + viewId, ValueCodec.INSTANCE);
        channel.setHandler(new MethodChannelDispatcher(10, mapHost));
        return new PlatformView() {
            @Override
            public View getView() {
                return mapView;
            }

            // The channel keeps its handler: calls that arrive after dispose are answered with
            // null by the hub.
            @Override
            public void dispose() {
                mapHost.disposed = true;
                session.destroy();
                mapView.onDestroy();
            }
        };
    }
}
