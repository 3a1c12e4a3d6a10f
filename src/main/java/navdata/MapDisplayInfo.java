/*
 * A plain holder: width and height carry no unit here, and toString prints all four fields.
 */
package navdata;

/**
 * The enlarged junction map ahead.
 */
public class MapDisplayInfo {
    public int distance;        // 距放大图的距离，单位米
    public String patternUrl;   // 放大图地址
    public int width;
    public int height;

    @Override
    public String toString() {
        return "MapDisplayInfo{distance=" + distance + ", patternUrl='" + patternUrl + "', width=" + width + ", height=" + height + "}";
    }
}
