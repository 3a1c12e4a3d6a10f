/*
 * Adds the plugins to the given engine in a fixed order: device info first, then the map plugin,
 * then push.
 */
package io.flutter.plugins;

import app.codec.TencentMapFlutterPlugin;
import deviceinfo.plugin.DeviceInfoPlugin;
import push.PushChannel;
import engine.FlutterEngine;

public final class GeneratedPluginRegistrant {
    public static void registerWith(FlutterEngine engine) {
        engine.add(new DeviceInfoPlugin());
        engine.add(new TencentMapFlutterPlugin());
        engine.add(new PushChannel());
    }
}
