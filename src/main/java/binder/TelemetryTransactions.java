/*
 * Holds the telemetry interface's transaction code; the private constructor prevents instances.
 */
package binder;

/**
 * Transaction codes of the client telemetry service interface.
 */
public final class TelemetryTransactions {
    // log(TelemetryData): the service's only call, sent one-way
    public static final int CODE = 1;

    private TelemetryTransactions() {
    }
}
