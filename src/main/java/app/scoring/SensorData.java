package app.scoring;

/**
 * Base of the state samples a sensor provider takes through setState (FixSample is one).
 */
public abstract class SensorData {
}
