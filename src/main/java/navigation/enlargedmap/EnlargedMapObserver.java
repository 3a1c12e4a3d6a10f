/*
 * A navigation core observer that also receives show and hide events for the enlarged map, each
 * with its info object.
 */
package navigation.enlargedmap;

import com.tencent.talvitec.core.common.jce.navcore.JCNavEnlargedMapInfo;
import com.tencent.navix.core.jni.NavCoreObserver;

public interface EnlargedMapObserver extends NavCoreObserver {
    void onHideEnlargedMap(JCNavEnlargedMapInfo jcNavEnlargedMapInfo);

    void onShowEnlargedMap(JCNavEnlargedMapInfo jcNavEnlargedMapInfo);
}
