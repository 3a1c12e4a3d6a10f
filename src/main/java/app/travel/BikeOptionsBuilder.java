/*
 * Builder whose build returns the same WalkOptions object on every call, because that object is
 * created once with the builder.
 */
package app.travel;

import com.tencent.gaya.framework.interfaces.IBuilder;

public final class BikeOptionsBuilder implements IBuilder {

    public final WalkOptions options = new WalkOptions();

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
