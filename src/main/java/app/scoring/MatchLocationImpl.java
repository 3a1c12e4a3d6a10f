/*
 * Carries a route-match result over the data bus. buildDirect copies the native MatchLocationInfo
 * into this object, and the owner attaches the fused location it came from. The MatchLocation
 * getters read straight through to the stored info. Nothing is serialized: toByteArray gives an
 * empty array and build gives null.
 */
package app.scoring;

import com.tencent.map.fusionlocation.model.TencentGeoLocation;
import com.tencent.map.geolocation.databus.base.BaseBusData;
import com.tencent.map.geolocation.routematch.bean.callback.MatchLocation;
import com.tencent.pangu.mapbase.common.ExtraInfo;
import com.tencent.pangu.mapbase.common.MatchLocationInfo;
import com.tencent.pangu.mapbase.common.MatchResult;
import com.tencent.pangu.mapbase.common.PosGuardianInfo;
import com.tencent.pangu.mapbase.common.PosPoint;
import com.tencent.pangu.mapbase.common.RoadMatchResult;

import java.util.List;

/**
 * One route-match result as the route matcher hands it on (data-bus type 7): the native matcher's
 * MatchLocationInfo with the fused location it was computed from. The native matcher hands its
 * result in-process (buildDirect); its wire form is the native engine's and is not read here, so
 * build gives nothing.
 */
public class MatchLocationImpl extends BaseBusData implements MatchLocation {
    /**
     * Starts as an empty info, so the getters have an object to read from before buildDirect runs.
     */
    private MatchLocationInfo matchLocationInfo = new MatchLocationInfo();
    /**
     * Null until setLastTencentGeoLocation is called.
     */
    private TencentGeoLocation lastTencentGeoLocation;

    public MatchLocationInfo getMatchLocationInfo() {
        return matchLocationInfo;
    }

    public void setLastTencentGeoLocation(TencentGeoLocation location) {
        this.lastTencentGeoLocation = location;
    }

    @Override
    public TencentGeoLocation getLastTencentGeoLocation() {
        return lastTencentGeoLocation;
    }

    public ExtraInfo getExtraInfo() {
        return matchLocationInfo.getExtraInfo();
    }

    public PosGuardianInfo getPosGuardianInfo() {
        return matchLocationInfo.getPosGuardianInfo();
    }

    @Override
    public List<MatchResult> getRouteResult() {
        return matchLocationInfo.getRouteResult();
    }

    @Override
    public RoadMatchResult getRoadMatchResult() {
        return matchLocationInfo.getRoadResult();
    }

    @Override
    public PosPoint getOriginPos() {
        return matchLocationInfo.getOriginPos();
    }

    @Override
    public int getType() {
        return 7;
    }

    @Override
    public byte[] toByteArray() {
        return EMPTY_BYTE_ARRAY;
    }

    @Override
    public BaseBusData build(byte[] data) {
        return null;
    }

    @Override
    public BaseBusData buildDirect(Object data) {
        if (data instanceof MatchLocationInfo) {
            // Stores a clone instead of the caller's object, and returns this same instance, so
            // one call both fills and yields the bus item.
            this.matchLocationInfo = ((MatchLocationInfo) data).clone();
            return this;
        }
        // Any other input, including null, leaves the current info unchanged and gives null.
        return null;
    }

    @Override
    public String toString() {
        return "MatchLocationImpl{" + matchLocationInfo + ", loc=" + lastTencentGeoLocation + "}";
    }
}
