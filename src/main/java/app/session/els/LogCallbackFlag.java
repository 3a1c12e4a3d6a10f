/*
 * One static AtomicBoolean shared by all threads, so a test-and-set on it is atomic; the class
 * cannot be instantiated.
 */
package app.session.els;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Set once the library's log callback is registered; it is registered once per process.
 */
final class LogCallbackFlag {
    static final AtomicBoolean registered = new AtomicBoolean(false);

    private LogCallbackFlag() {
    }
}
