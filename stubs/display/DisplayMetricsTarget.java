// Stands in for the Flutter engine part that passes the display size and density on to its renderer (the Flutter engine is not part of the build).
package display;

public final class DisplayMetricsTarget {
    public final Renderer renderer = new Renderer();

    public static final class Renderer {
        public int displayId;
        public float width;
        public float height;
        public float density;

        public void updateDisplayMetrics(int displayId, float width, float height, float density) {
            this.displayId = displayId;
            this.width = width;
            this.height = height;
            this.density = density;
        }
    }
}
