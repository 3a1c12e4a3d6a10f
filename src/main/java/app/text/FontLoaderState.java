package app.text;

import app.util.AppHelpers;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shares a lock object and a four-thread pool for font loading.
 */
public final class FontLoaderState extends AppHelpers {
    public final Object lock = new Object();

    /**
     * At most four tasks run at once; more are queued.
     */
    public final ExecutorService executor = Executors.newFixedThreadPool(4, new Log2());

    public FontLoaderState() {
        super(0);
    }
}
