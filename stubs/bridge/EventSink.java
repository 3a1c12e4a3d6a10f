// Stands in for Flutter's EventChannel.EventSink: where a stream handler puts the events for the Dart side.
package bridge;

/**
 * Has only success, unlike Flutter's EventSink, which also has error and endOfStream.
 */
public interface EventSink {
    void success(Object event);
}
