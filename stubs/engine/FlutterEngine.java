// Stands in for Flutter's FlutterEngine: owns the Dart executor (the messenger to the Dart side), the embedding's
// channels, whose calls go to the embedding's handlers in ChannelHolder, and the plugins attached to it.
package engine;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import app.navigation.map.ChannelHolder;
import channel.ChannelBridge;
import channel.Messenger;
import content.SensitiveContentChannel;
import crypto.BubbleResourceCache;
import io.flutter.plugin.platform.PlatformViewRegistryImpl;
import loader.AssetLoader;
import platform.MethodCall;
import platform.PlatformViewController;
import app.settings.NavSettingCallbackHolder;
import text.ProcessTextHandler;
import ui.CursorView;

import java.util.ArrayList;
import java.util.List;

public final class FlutterEngine {
    public final SystemChannelMessenger dartExecutor = new SystemChannelMessenger();
    public final Messenger messenger = dartExecutor;
    public final MapEnvironment environment;
    public final List<EnginePlugin> plugins = new ArrayList<>();
    // The embedding's channels. The view-bound ones get their handler (target) when a Flutter view is attached.
    public final ChannelHolder keyboardChannel;
    public final ChannelHolder systemChannel;
    public final NavSettingCallbackHolder mouseCursorChannel = new NavSettingCallbackHolder(19, null);
    public final NavSettingCallbackHolder scribeChannel = new NavSettingCallbackHolder(22, null);
    public final NavSettingCallbackHolder sensitiveContentChannel = new NavSettingCallbackHolder(23, null);
    public final NavSettingCallbackHolder spellCheckChannel = new NavSettingCallbackHolder(24, null);
    public final ProcessTextHandler processTextPlugin;
    // Made when a view is attached: platform views are laid out in it.
    public PlatformViewController platformViewsController;

    public FlutterEngine(Context context) {
        environment = new MapEnvironment(context.getApplicationContext(), messenger, new PlatformViewRegistryImpl(),
                new MapEnvironment.Assets(new AssetLoader()));
        keyboardChannel = new ChannelHolder(messenger);
        systemChannel = new ChannelHolder(dartExecutor);
        new ChannelBridge(messenger, "flutter/mousecursor").setHandler(new ChannelHolder(19, mouseCursorChannel));
        ChannelBridge processTextChannel = new ChannelBridge(messenger, "flutter/processtext");
        processTextPlugin = new ProcessTextHandler(context.getPackageManager());
        processTextChannel.setHandler(new ChannelHolder(21, new MethodCall(processTextChannel, processTextPlugin)));
        new ChannelBridge(messenger, "flutter/scribe").setHandler(new ChannelHolder(22, scribeChannel));
        new ChannelBridge(messenger, "flutter/sensitivecontent").setHandler(new ChannelHolder(23, sensitiveContentChannel));
        new ChannelBridge(messenger, "flutter/spellcheck").setHandler(new ChannelHolder(24, spellCheckChannel));
    }

    /**
     * Flutter's FlutterView.attachToFlutterEngine with the activity binding: the mouse cursor, Scribe, sensitive
     * content and spell check handlers get the view, and the platform views channel lays its views out in it.
     */
    public void attachToView(CursorView view) {
        Context context = view.getContext();
        mouseCursorChannel.target = new ChannelHolder(17, new MethodCall(view, null));
        BubbleResourceCache scribe = new BubbleResourceCache(22, false);
        scribe.inputMethodManager = context.getSystemService(InputMethodManager.class);
        scribe.view = view;
        scribeChannel.target = scribe;
        sensitiveContentChannel.target = new SensitiveContentChannel(view);
        spellCheckChannel.target = new io.flutter.plugin.editing.g_2(context);
        if (context instanceof Activity) {
            processTextPlugin.activity = (Activity) context;
        }
        platformViewsController = new PlatformViewController(context, environment.platformViewRegistry, view);
        new ChannelBridge(messenger, "flutter/platform_views")
                .setHandler(new ChannelHolder(20, new MethodCall(null, platformViewsController)));
    }

    /**
     * Adding the same plugin twice attaches it twice in this stub, while Flutter's FlutterEngine
     * ignores a plugin whose class is already registered and only logs a warning.
     */
    public void add(EnginePlugin plugin) {
        plugins.add(plugin);
        plugin.onAttachedToEngine(environment);
    }

    /**
     * In this stub only the plugins are detached and dropped, so the engine stays usable;
     * Flutter's FlutterEngine.destroy also releases the native engine's resources.
     */
    public void destroy() {
        for (EnginePlugin plugin : plugins) {
            plugin.onDetachedFromEngine(environment);
        }
        plugins.clear();
    }
}
