/*
 * Keys for a KVMap, each naming itself by its enum class and constant.
 */
package app.navigation;

import com.tencent.gaya.framework.tools.KVMap;

public enum NaviConfigKey implements KVMap.KVAttributes {
  TRAFFIC_STYLE,
  SERVICE_PROTOCOL,
  TYPEFACE,
  EXT_SURFACE,
  MEMORY_CACHE_OF_ICON_MAX,
  DEBUG_TAGS,
  OFFLINE_MAP;

  @Override
  public final String keyName() {
    // Example: TYPEFACE yields "app.navigation.NaviConfigKey#TYPEFACE".
    return NaviConfigKey.class.getName() + "#" + this.name();
  }
}
