/*
 * Immutable bundle of the navigator's app id, app key, user id, privacy-consent flag and four
 * option objects, which NavigatorZygote builds with defaults and passes to the factory's
 * initConfig when it starts.
 */
package app.navigation;

import app.google.AppHelper;

import lookup.EnumLookup;

public final class NaviConfig {
  public final String appId;
  public final String appKey;
  public final String userId;
  public final boolean privacyAgreed;

  public final EnumLookup trafficOptions;
  public final NavigatorOptions optionsModel;
  public final EnumLookup routeOptions;
  public final AppHelper mapOptions;

  /**
   * Each argument is stored as given, so the option objects are shared with the caller and later
   * changes to them show through this config.
   */
  public NaviConfig(String appId, String appKey, String userId, boolean privacyAgreed, EnumLookup trafficOptions, NavigatorOptions optionsModel, EnumLookup routeOptions, AppHelper mapOptions) {
    this.appId = appId;
    this.appKey = appKey;
    this.userId = userId;
    this.privacyAgreed = privacyAgreed;
    this.trafficOptions = trafficOptions;
    this.optionsModel = optionsModel;
    this.routeOptions = routeOptions;
    this.mapOptions = mapOptions;
  }
}
