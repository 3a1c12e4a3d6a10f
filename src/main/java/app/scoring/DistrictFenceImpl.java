/*
 * District fence for the geofence library, identified by a keyword and holding a list of polygons,
 * each a list of fence points. Identity, hashing and text form all depend on the keyword alone.
 */
package app.scoring;

import com.tencent.map.geolocation.TencentGeofence;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DistrictFenceImpl implements TencentGeofence.DistrictFence {
    public final String keyword;
    public List<List<TencentGeofence.FencePoint>> polygonList;

    public DistrictFenceImpl(String str) {
        this.keyword = str;
        // Starts with an empty list, so getPolygonList is non-null until setPolygonList is passed
        // null.
        this.polygonList = new ArrayList();
    }

    public void setPolygonList(List<List<TencentGeofence.FencePoint>> list) {
        // Stores the caller's list itself, so later changes to it show through here.
        this.polygonList = list;
    }

    @Override
    public String getKeyword() {
        return this.keyword;
    }

    @Override
    public List<List<TencentGeofence.FencePoint>> getPolygonList() {
        return this.polygonList;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (this == obj) {
            return true;
        }
        // Requires the exact class, so a subclass instance is never equal even with the same
        // keyword.
        if (DistrictFenceImpl.class != obj.getClass()) {
            return false;
        }
        // Polygons are ignored: two fences with the same keyword are equal, and two null keywords
        // also match.
        return Objects.equals(this.keyword, ((TencentGeofence.DistrictFence) obj).getKeyword());
    }

    @Override
    public int hashCode() {
        // Hashes the keyword only, consistent with equals.
        return Objects.hash(new Object[]{this.keyword});
    }

    @Override
    public String toString() {
        // Keyword north gives DistrictFence{mKeyword='north'}.
        StringBuilder stringBuilder = new StringBuilder("DistrictFence{mKeyword='");
        stringBuilder.append(this.keyword);
        stringBuilder.append('\'');
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
