/*
 * A point the user chose; the constructor requires its coordinates, while the id, name and
 * location type are optional and stay null or 0 until set.
 */
package navdata;

/**
 * A searched point (origin, destination or waypoint) as the user chose it.
 */
public class SearchPointInfo {
    public double latitude;
    public double longitude;
    public String poiId;        // POI id
    public String name;         // 名称
    public String searchId;     // 检索id
    public int locationType;    // 定位类型

    public SearchPointInfo(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public String toString() {
        // String fields that were never set print as null inside the quotes.
        return "SearchPointInfo{latitude=" + latitude + ", longitude=" + longitude + ", poiId='" + poiId
                + "', name='" + name + "', searchId='" + searchId + "', locationType=" + locationType + "}";
    }
}
