/*
 * builder and build give the same object: fields are set directly on it, and build returns it
 * unchanged.
 */
package locator;

/**
 * The locator's look for one theme (day or night): car icon, weak-GPS car icon, compass ring and
 * its four direction letters, and the colour, width and scale of the line to the destination.
 * Made through builder() and build().
 */
public final class LocatorStyle {
    public LocatorIcon compassIcon;
    public LocatorIcon locatorIcon;
    public LocatorIcon weakLocatorIcon;
    public LocatorIcon northIcon;
    public LocatorIcon eastIcon;
    public LocatorIcon southIcon;
    public LocatorIcon westIcon;
    /**
     * color and scale start at 0 unless they are set.
     */
    public int color;
    public float scale;
    /** Width in pixels of the line from the car to the destination. */
    public int gravityLineWidth = 6;

    public static LocatorStyle builder() {
        return new LocatorStyle();
    }

    public final LocatorStyle build() {
        return this;
    }
}
