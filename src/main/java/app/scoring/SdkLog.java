package app.scoring;

/**
 * The name the route-match code uses for the location engine's logger, Logger3.
 */
public class SdkLog extends Logger3 {
}
