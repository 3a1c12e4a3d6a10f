package app.scoring;

/**
 * The keep-alive HTTP client of the deprecated factory call getConfig; nothing uses one.
 */
public interface HttpAliveClient {
}
