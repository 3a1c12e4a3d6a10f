/*
 * An options model whose build returns itself; bundle is the asBundle view from which the
 * controller reads the enable flag and style path.
 */
package navigation.enlargedmap;

import com.tencent.gaya.foundation.api.comps.models.Options;
import com.tencent.gaya.foundation.api.comps.models.OptionsModel;
import com.tencent.gaya.framework.interfaces.IBuilder;

public final class NavMapOptionsModel extends OptionsModel implements NavMapOptions, IBuilder {
    public final Options bundle = asBundle();

    @Override
    public Object build() {
        return this;
    }
}
