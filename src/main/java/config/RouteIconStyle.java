/*
 * Mutable marker placement; the defaults are anchor (0.5, 1.0) and scale 1.0.
 */
package config;

/**
 * How route markers are drawn: their anchor (bottom centre by default) and scale.
 */
public final class RouteIconStyle {
    public float anchorX = 0.5F;
    public float anchorY = 1.0F;
    public float scale = 1.0F;
}
