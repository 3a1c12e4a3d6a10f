/*
 * Contract for a component that can be started, stopped, and asked whether it is running or
 * usable.
 */
package app.scoring;

public interface Controllable {
    boolean isActive();

    boolean isAvailable();

    void start();

    void stop();
}
