/*
 * Click listener for a vector overlay. It packs the layer id from bz.a, the clicked LatLng and the
 * two event strings into ClickEventParams, serialises them with JsonUtils.modelToJsonString, and
 * passes the JSON to bz.a under the event name onClickEvent.
 */
package app.map.overlay;

import com.tencent.gaya.framework.tools.JsonUtils;
import com.tencent.map.lib.models.EventParamsModelClass;
import com.tencent.mapsdk.internal.bz;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.VectorOverlay;

public final class OverlayClickListener implements VectorOverlay.OnVectorOverlayClickListener {
    public final bz layer;
    public OverlayClickListener(bz layer) {
        super();
        this.layer = layer;
    }

    @Override
    public final void onClicked(LatLng latLng, String mapPoiBean, String eventData) {
        bz bzVar = this.layer;
        String layerId = bz.a(this.layer);
        bzVar.a("onClickEvent", JsonUtils.modelToJsonString(new EventParamsModelClass.ClickEventParams(layerId, latLng, mapPoiBean, eventData)));
    }

}
