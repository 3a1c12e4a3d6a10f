/*
 * Plain public fields with no logic of their own; callers set pending and the seven visibility
 * ints directly and read them back.
 */
package app.navigation.view;

/**
 * The guidance panel's child visibilities, saved while a reroute shows its status text and put
 * back when the new route arrives; pending is set while they are saved.
 */
public final class SavedVisibility {
    public boolean pending;
    public int guideVisibility;
    public int nextRoadGroupVisibility;
    public int nextTurnIconVisibility;
    public int topGroupVisibility;
    public int bottomGroupVisibility;
    public int facilityGroupVisibility;
    public int centerTextVisibility;
}
