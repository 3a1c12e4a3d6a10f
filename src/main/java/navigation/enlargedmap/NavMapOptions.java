/*
 * Option keys, prefixed with this interface's class name so they stay distinct in a shared key
 * store.
 */
package navigation.enlargedmap;

import com.tencent.gaya.foundation.api.comps.models.IKVOptionsModel;

public interface NavMapOptions extends IKVOptionsModel {
    String ENABLE_KEY = NavMapOptions.class.getName() + ":KEY_IS_ENABLE";

    String STYLE_PATH_KEY = NavMapOptions.class.getName() + ":KEY_STYLE_PATH";
}
