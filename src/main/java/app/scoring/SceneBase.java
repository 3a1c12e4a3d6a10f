/*
 * Each strategy instance remembers its own last dispatched type. Since it starts at 0, a scene of
 * type 0 is never dispatched until a scene of some other type has gone out.
 */
package app.scoring;

import com.tencent.map.fusionlocation.model.TencentLocationScene;

/**
 * Base of the scene strategies kept by SceneDispatcher. A strategy dispatches a scene only when
 * its type differs from the one it dispatched last; reset forgets that, so the next scene goes
 * out again.
 */
public abstract class SceneBase {
    public int lastSceneType = 0;

    public boolean shouldDispatch(TencentLocationScene scene) {
        // A null scene is never dispatched and leaves the remembered type unchanged.
        if (scene == null || scene.getLocationScene() == lastSceneType) {
            return false;
        }
        lastSceneType = scene.getLocationScene();
        return true;
    }

    public void reset() {
        lastSceneType = 0;
    }
}
