/*
 * Holds a shared LooperWorker instance; checkSingleton throws once that instance has been set.
 */
package app.scoring;

public final class LooperWorker extends DataProvider {

    public static LooperWorker instance;

    public static synchronized void checkSingleton() {
        if (instance != null) {
            throw null;
        }
    }
}
