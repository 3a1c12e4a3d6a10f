/*
 * Four map camera modes, told apart only by constant name and order; no code value is attached.
 */
package navdata;

/**
 * Camera mode of the navigation map.
 */
public enum NavMode {
    MODE_3D_TOWARDS_UP,         // 3D车头朝上
    MODE_2D_TOWARDS_NORTH,      // 2D正北朝上
    MODE_OVERVIEW,              // 全览
    MODE_REMAINING_OVERVIEW     // 剩余全览
}
