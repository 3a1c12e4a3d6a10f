/*
 * A single callback: type says which event it is, and the implementation casts data to match that
 * type.
 */
package events;

/**
 * Hears an event by its type number with the data that goes with it.
 */
public interface EventListener {
    void onEvent(int type, Object data);
}
