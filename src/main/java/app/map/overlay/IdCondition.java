/*
 * Stream filter that matches bz items whose getId() equals targetId. A null item fails the test,
 * and an item with a null id throws NullPointerException.
 */
package app.map.overlay;

import com.tencent.gaya.framework.tools.Streams;
import com.tencent.mapsdk.internal.bz;

public final class IdCondition extends Streams.Condition {
    public final String targetId;

    public IdCondition(String targetId) {
        this.targetId = targetId;
    }

    @Override
    public final boolean condition(Object o) {
        bz item = (bz)o;
        return item != null && item.getId().equals(this.targetId);
    }
}
