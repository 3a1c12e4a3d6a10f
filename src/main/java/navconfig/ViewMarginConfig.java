/*
 * All four margins start at 0 and are set field by field.
 */
package navconfig;

/**
 * Margins of the guidance panels, in pixels; the riding screen does not take it.
 */
public final class ViewMarginConfig {
    public int left;
    public int top;
    public int right;
    public int bottom;
}
