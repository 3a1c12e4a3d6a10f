/*
 * Groups four colour schemes under fixed roles. The references are final, but each scheme stays
 * mutable.
 */
package config;

/**
 * The colour schemes of the driving routes: the two straight-line ones, the walking one and the
 * one for areas without signal (dead areas).
 */
public final class RouteStyleConfig {
    public final RouteColorScheme straightLineScheme1;
    public final RouteColorScheme straightLineScheme2;
    public final RouteColorScheme walkingScheme;
    public final RouteColorScheme deadAreaScheme;

    /**
     * Schemes are stored by reference, so callers wanting independent copies should pass new
     * RouteColorScheme(other) copies.
     */
    public RouteStyleConfig(RouteColorScheme straightLineScheme1, RouteColorScheme straightLineScheme2,
            RouteColorScheme walkingScheme, RouteColorScheme deadAreaScheme) {
        this.straightLineScheme1 = straightLineScheme1;
        this.straightLineScheme2 = straightLineScheme2;
        this.walkingScheme = walkingScheme;
        this.deadAreaScheme = deadAreaScheme;
    }
}
