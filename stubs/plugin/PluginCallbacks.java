// Stands in for Flutter's BasicMessageChannel.Reply: receives the other side's answer to a message.
package plugin;

public interface PluginCallbacks {
    void onKeyEventResult(Object reply);
}
