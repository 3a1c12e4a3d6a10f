/*
 * An options model that adds its own Observers collection, one per instance, which holds the
 * listeners for option changes.
 */
package traffic;

import com.tencent.gaya.foundation.api.comps.models.OptionsModel;
import com.tencent.gaya.foundation.api.interfaces.Observers;

/**
 * The map layer's options shared with its parts (traffic shown or not, ...); observers hear of a
 * change through TrafficEvent.
 */
public final class TrafficSettings extends OptionsModel {
    public final Observers observers = new Observers();
}
