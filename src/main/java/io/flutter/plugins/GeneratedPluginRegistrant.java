package io.flutter.plugins;

import deviceinfo.plugin.DeviceInfoPlugin;
import engine.FlutterEngine;

public final class GeneratedPluginRegistrant {
    public static void registerWith(FlutterEngine engine) {
        engine.add(new DeviceInfoPlugin());
    }
}
