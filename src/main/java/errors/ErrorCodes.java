/*
 * Maps error numbers to code and message strings for the location channel; every number but 3
 * falls to the unknown pair.
 */
package errors;

/**
 * Error code and message the location channel answers with, by error number; 3 is location
 * services being off or the settings check giving no answer.
 */
public final class ErrorCodes {
    public static String code(int error) {
        return error == 3 ? "LOCATION_SERVICES_DISABLED" : "UNKNOWN_ERROR";
    }

    public static String message(int error) {
        return error == 3 ? "Location services are disabled. To receive location updates the location services should be enabled." : "An unknown error occurred.";
    }
}
