/*
 * Empty abstract JsonModel subclass that adds no fields or behaviour of its own.
 */
package app.map.overlay;

import com.tencent.gaya.foundation.api.comps.models.JsonModel;

public abstract class BaseJsonModel extends JsonModel {
}
