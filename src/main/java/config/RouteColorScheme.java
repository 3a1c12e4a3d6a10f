/*
 * Twelve colour ints, six fill and six border, one pair per traffic state.
 */
package config;

/**
 * The colours of a drawn route by traffic state (smooth, slow, congested, jammed, unknown and the
 * part already passed), each with its border colour.
 */
public final class RouteColorScheme {
    public int smoothColor;
    public int slowColor;
    public int congestedColor;
    public int defaultColor;
    public int jammedColor;
    public int passedColor;
    public int smoothBorderColor;
    public int slowBorderColor;
    public int congestedBorderColor;
    public int defaultBorderColor;
    public int jammedBorderColor;
    public int passedBorderColor;

    /**
     * Leaves every colour at 0, so a caller must set each one it needs.
     */
    public RouteColorScheme() {
    }

    /**
     * Copies field by field, and because all fields are ints the copy does not change when other
     * does. A null other throws NullPointerException. Any new field must be added here too, or
     * copies will drop it.
     */
    public RouteColorScheme(RouteColorScheme other) {
        this.smoothColor = other.smoothColor;
        this.slowColor = other.slowColor;
        this.congestedColor = other.congestedColor;
        this.defaultColor = other.defaultColor;
        this.jammedColor = other.jammedColor;
        this.passedColor = other.passedColor;
        this.smoothBorderColor = other.smoothBorderColor;
        this.slowBorderColor = other.slowBorderColor;
        this.congestedBorderColor = other.congestedBorderColor;
        this.defaultBorderColor = other.defaultBorderColor;
        this.jammedBorderColor = other.jammedBorderColor;
        this.passedBorderColor = other.passedBorderColor;
    }
}
