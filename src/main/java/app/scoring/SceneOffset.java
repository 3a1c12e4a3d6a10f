/*
 * Stores a start point, putting startX into latitude and startY into longitude.
 */
package app.scoring;

public class SceneOffset extends PointBase {
    public SceneOffset(double startX, double startY) {
        this.latitude = startX;
        this.longitude = startY;
    }
}
