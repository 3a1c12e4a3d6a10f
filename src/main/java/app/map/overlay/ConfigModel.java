/*
 * JsonModel holding a name, an integer version and an enabled flag.
 */
package app.map.overlay;

import com.tencent.gaya.foundation.api.comps.models.JsonModel;

public final class ConfigModel extends JsonModel {
    public String name;
    public int version;
    public boolean enabled;
}
