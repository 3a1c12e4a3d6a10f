/*
 * Wraps the array as given, without copying, so later changes to it show through.
 */
package app.scoring;

/**
 * An item a Converter takes: a double array.
 */
public class InputItem {
    public final double[] values;

    public InputItem(double[] values) {
        this.values = values;
    }
}
