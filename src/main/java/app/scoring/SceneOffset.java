package app.scoring;

/**
 * Point set from a starting x and y.
 */
public class SceneOffset extends PointBase {
    public SceneOffset(double startX, double startY) {
        this.x = startX;
        this.y = startY;
    }
}
