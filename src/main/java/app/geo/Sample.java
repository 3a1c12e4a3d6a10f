/*
 * Immutable value holding two integers and a float, each set once in the constructor.
 */
package app.geo;

public final class Sample {
    public final int first;
    public final int second;
    public final float value;

    public Sample(int first, int second, float value) {
        this.first = first;
        this.second = second;
        this.value = value;
    }
}
