package app.navui;

/**
 * @Desc: 导航显示模式
 */
public enum NavMode {
    Drive, //驾车实况导航模式
    Ride, //骑行实况导航模式
    Walk, //步行实况导航模式
}
