/*
 * Maps each travel mode to a fixed int code, read through getCode: 0 for driving, 1 for riding and
 * 2 for walking.
 */
package navdata;

/**
 * Travel mode a route is planned for; the code is the travel mode value the navigation core takes
 * (the same values as the JCE TravelMode).
 */
public enum NavigationMode {
    TravelModeDriving(0),   // 驾车
    TravelModeRiding(1),    // 骑行
    TravelModeWalking(2);   // 步行

    private final int code;

    NavigationMode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
