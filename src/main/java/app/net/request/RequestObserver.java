package app.net.request;

/**
 * Observers of the navigator's requests, told through CallbackHolder.executor when a request is
 * built and when a response comes in.
 */
public interface RequestObserver {
}
