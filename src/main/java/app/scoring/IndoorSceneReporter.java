/*
 * Keeps two fixed scene objects, indoor (scene 4) and outdoor (scene 6), and sends them through
 * SceneDispatcher when the inherited shouldDispatch allows. reportBuildingFloor fills the indoor
 * building and floor extras and sets reported. reportOutdoor sends nothing until that flag is set,
 * and this class never clears it.
 */
package app.scoring;

import android.os.Bundle;

import com.tencent.map.fusionlocation.model.TencentLocationScene;

/**
 * 室内场景上报器
 * <p>
 * 管理 TencentLocationScene 的创建、buildingid/floor 填充与分发。
 */
public class IndoorSceneReporter extends SceneBase {

    public TencentLocationScene indoorScene;
    public TencentLocationScene outdoorScene;

    public boolean reported = false;

    public IndoorSceneReporter() {
        indoorScene = new TencentLocationScene();
        indoorScene.setLocationScene(4);

        outdoorScene = new TencentLocationScene();
        outdoorScene.setLocationScene(6);
    }

    /**
     * 上报建筑物/楼层信息
     */
    public void reportBuildingFloor(String buildingId, String floor) {
        this.reported = true;
        Bundle extra = indoorScene.getExtraInfo();
        String validBuilding = (buildingId != null && buildingId.length() != 0) ? buildingId : "";
        // A floor of "1000" is stored as an empty string, the same as a null or empty floor. For
        // example, "1000" gives "" and "3" stays "3".
        String validFloor = (floor != null && floor.length() != 0 && !floor.equals("1000")) ? floor : "";
        ExtraUtils.putValue(extra, "buildingid", validBuilding, String.class);
        ExtraUtils.putValue(extra, "floor", validFloor, String.class);
        indoorScene.setExtraInfo(extra);
        // The extras are filled even when shouldDispatch() vetoes dispatch.
        if (shouldDispatch(indoorScene)) {
            SceneDispatcher.getInstance().dispatchScene(indoorScene);
        }
    }

    /**
     * 上报室外场景（仅在已上报过室内信息后）
     */
    public void reportOutdoor() {
        if (shouldDispatch(outdoorScene) && this.reported) {
            SceneDispatcher.getInstance().dispatchScene(outdoorScene);
        }
    }
}
