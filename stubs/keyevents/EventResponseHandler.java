// Stands in for Flutter's KeyEventChannel.EventResponseHandler: told whether the framework handled a key event.
package keyevents;

public interface EventResponseHandler {
    void setResult(boolean handled);
}
