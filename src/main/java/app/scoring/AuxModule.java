/*
 * An eagerly created singleton whose only state is a volatile running flag that start sets and
 * stop clears.
 */
package app.scoring;

/**
 * The route matcher's auxiliary module, run between route-match init and destroy.
 */
public class AuxModule {
    private static final AuxModule instance = new AuxModule();

    private volatile boolean running;

    public static AuxModule getInstance() {
        return instance;
    }

    public void start() {
        running = true;
    }

    public void stop() {
        running = false;
    }
}
