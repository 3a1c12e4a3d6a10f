/*
 * Builder whose build returns the same TruckOptions object on every call, because that object is
 * created once with the builder.
 */
package app.travel;

import com.tencent.gaya.framework.interfaces.IBuilder;

public final class TruckOptionsBuilder implements IBuilder {

    public final TruckOptions options = new TruckOptions();

    /**
     * 构建出一个实体的 subject。
     *
     * @return 实体 subject
     */
    @Override
    public final Object build() {
        return options;
    }
}
