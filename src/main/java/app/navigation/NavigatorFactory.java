/*
 * Entry point of the navigation engine: builds components by class and exposes its config and
 * version.
 */
package app.navigation;

import android.os.Bundle;

public interface NavigatorFactory {

  // 获取组件对象
  Object createObject(Class tClass);

  // 获取组件对象，带参
  Object createObject(Class tClass, Bundle args, Object... extObjs);

  NaviConfig getConfig();

  String getVersion();

}
