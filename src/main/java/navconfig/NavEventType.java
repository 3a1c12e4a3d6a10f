/*
 * Declaration order fixes each part's ordinal, so adding a constant anywhere but the end shifts
 * the ordinals of every constant after it.
 */
package navconfig;

/**
 * The guidance screen's parts that UIComponentConfig shows or hides (ActionSwitchMap gives each
 * its view ids in NavViewPresenter.setUIComponentConfig).
 */
public enum NavEventType {
    INFO_VIEW,
    STATUS_VIEW,
    ENLARGED_VIEW,
    GUIDE_LANE_VIEW,
    BOTTOM_VIEW,
    SPEED_VIEW,
    REST_AREA_VIEW,
    ROAD_LIMIT_VIEW,
    TRAFFIC_BAR,
    ROUTE_EXPLAIN_TIP_VIEW,
    CONTINUE_NAV_VIEW,
    LOGO_VIEW,
    PREVIEW_BUTTON,
    PARALLEL_ROAD_BUTTON,
    TRAFFIC_BUTTON,
    REROUTE_BUTTON_GROUP,
    TTS_BUTTON,
    REFRESH_BUTTON,
    OVERSPEED_ANIMATION,
    RECOMMEND_VIEW,
    EXIT_BUTTON,
    SETTING_BUTTON,
    TOAST_TIPS_VIEW
}
