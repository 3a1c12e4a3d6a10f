package app.scoring;

/**
 * Two-method lifecycle contract: start begins work and stop ends it.
 */
public interface Startable {
    void start();
    void stop();
}
