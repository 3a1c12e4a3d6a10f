/*
 * Mutable heading pair used by DirectionFilter. The -1 defaults make isValid false until set is
 * called with a real heading.
 */
package app.scoring;

/**
 * A heading in degrees with its accuracy (the sensor accuracy scale, 0 to 3); -1 for both until
 * set.
 */
public class DirectionState implements Cloneable {
    public double direction = -1.0;
    public int accuracy = -1;

    public void set(double direction, int accuracy) {
        this.direction = direction;
        this.accuracy = accuracy;
    }

    /** A heading from 0 to 360 with an accuracy. */
    public boolean isValid() {
        // Both bounds are inclusive, so 360 counts as valid. An accuracy of -1 makes the pair
        // invalid even when the direction is good.
        return direction >= 0.0 && direction <= 360.0 && accuracy >= 0;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // A shallow copy; both fields are primitives, so the copy is independent of the original.
        return super.clone();
    }
}
