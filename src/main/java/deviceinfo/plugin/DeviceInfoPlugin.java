/*
 * Registers a DeviceInfoHandler on the device_info method channel when attached to an engine, and
 * clears the handler when detached. The handler is built from the context's PackageManager,
 * ActivityManager and ContentResolver.
 */
package deviceinfo.plugin;

import android.app.ActivityManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.Objects;

import channel.ChannelBridge;
import channel.Messenger;

import engine.EnginePlugin;
import engine.MapEnvironment;

public class DeviceInfoPlugin implements EnginePlugin {
  public ChannelBridge methodChannel;

  @Override
  public void onAttachedToEngine(MapEnvironment environment) {
    Messenger messenger = environment.messenger;
    Context context = environment.context;
    this.methodChannel = new ChannelBridge(messenger, "dev.fluttercommunity.plus/device_info");
    final PackageManager pm = context.getPackageManager();
    final ActivityManager am =
        (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    final ContentResolver cr = context.getContentResolver();
    // requireNonNull fails at attach time if the context returns no ContentResolver, since
    // onMethodCall hands that resolver to Settings.Global.
    final DeviceInfoHandler deviceInfoHandler = new DeviceInfoHandler(pm, am, Objects.requireNonNull(cr));
    this.methodChannel.setHandler(deviceInfoHandler);
  }

  @Override
  public void onDetachedFromEngine(MapEnvironment environment) {
    // Requires onAttachedToEngine to have run first; otherwise methodChannel is still null.
    this.methodChannel.setHandler(null);
  }
}
