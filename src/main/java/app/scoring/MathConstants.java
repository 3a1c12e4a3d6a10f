/*
 * Holds the one sample-rate constant that the motion features share.
 */
package app.scoring;

/**
 * Constants of the motion features: the sensor samples are taken at 50 Hz (deltaTime 0.02 s).
 */
public class MathConstants {
    public static final double sampleRate = 50.0;
}
