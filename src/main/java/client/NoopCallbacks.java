package client;

/**
 * The shared instance in Defaults.DEFAULT, handed out wherever no callbacks are supplied; it does
 * nothing.
 */
public final class NoopCallbacks {
}
