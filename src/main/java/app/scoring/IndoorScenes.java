/*
 * Keeps three reusable TencentLocationScene objects, set to scene types 2, 3 and 7. Each is handed
 * to the SceneDispatcher singleton only when SceneBase.shouldDispatch allows it. setIndoorInfo
 * first writes the building id and floor into the indoor scene's extra bundle.
 */
package app.scoring;

import android.os.Bundle;

import com.tencent.map.fusionlocation.model.TencentLocationScene;

public class IndoorScenes extends SceneBase
{
  public TencentLocationScene indoorScene = null;
  public TencentLocationScene extraScene = null;
  public TencentLocationScene trafficScene = null;

  public IndoorScenes()
  {
    this.indoorScene = new TencentLocationScene();
    this.indoorScene.setLocationScene(2);

    this.extraScene = new TencentLocationScene();
    this.extraScene.setLocationScene(3);

    this.trafficScene = new TencentLocationScene();
    this.trafficScene.setLocationScene(7);
  }

  public void setIndoorInfo(String paramString1, String paramString2)
  {
    Bundle localBundle = this.indoorScene.getExtraInfo();
    String str = "";
    if ((paramString1 == null) || (paramString1.length() == 0))
      paramString1 = str;

    // The floor is stored as "" when it is null, empty or "1000".
    if ((paramString2 == null) || (paramString2.length() == 0) || (paramString2.equals("1000")))
      paramString2 = str;

    ExtraUtils.putValue(localBundle, "buildingid", paramString1, String.class);
    ExtraUtils.putValue(localBundle, "floor", paramString2, String.class);
    this.indoorScene.setExtraInfo(localBundle);

    if (shouldDispatch(this.indoorScene))
      SceneDispatcher.getInstance().dispatchScene(this.indoorScene);

  }

  public void reportTrafficScene()
  {
    if (shouldDispatch(this.trafficScene))
      SceneDispatcher.getInstance().dispatchScene(this.trafficScene);

  }

  public void reportExtraScene()
  {
    if (shouldDispatch(this.extraScene))
      SceneDispatcher.getInstance().dispatchScene(this.extraScene);

  }
}
