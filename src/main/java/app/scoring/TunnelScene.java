/*
 * Holds two prebuilt scene objects that are reused on every report, plus an entered flag that
 * gates leave reports; whether a report actually goes out is left to shouldDispatch.
 */
package app.scoring;

import com.tencent.map.fusionlocation.model.TencentLocationScene;

/**
 * Tunnel strategy of SceneDispatcher ("SCENE_TUNEL"): route matching reports entering a tunnel as
 * scene 1 and leaving it as scene 5. Like the other strategies it dispatches only changes, and a
 * leave is sent only after an enter was.
 */
public class TunnelScene extends SceneBase {

    public TencentLocationScene tunnelScene;
    public TencentLocationScene leaveScene;

    /**
     * Set by the first enter; leave reports are blocked until then.
     */
    public boolean entered = false;

    public TunnelScene() {
        tunnelScene = new TencentLocationScene();
        tunnelScene.setLocationScene(1);

        leaveScene = new TencentLocationScene();
        leaveScene.setLocationScene(5);
    }

    public void enterTunnel() {
        // The flag is set before the dispatch check, so an enter that shouldDispatch suppresses
        // still unlocks later leave reports.
        this.entered = true;
        if (shouldDispatch(tunnelScene)) {
            SceneDispatcher.getInstance().dispatchScene(tunnelScene);
        }
    }

    public void leaveTunnel() {
        // A leave before any enter returns without calling shouldDispatch.
        if (this.entered && shouldDispatch(leaveScene)) {
            SceneDispatcher.getInstance().dispatchScene(leaveScene);
        }
    }
}
