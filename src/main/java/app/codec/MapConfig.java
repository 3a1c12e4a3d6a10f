/*
 * Immutable bundle of optional map settings. Every field has a boxed or reference type, so any
 * field can be null, and a consumer applies only the non-null ones. The constructor takes all
 * twenty values by position, in field order.
 */
package app.codec;

/**
 * Map settings sent by the other side; a null field leaves that setting as it is.
 */
public final class MapConfig {
    public final MapKind mapType;
    public final Integer mapStyle;
    public final Double logoScale;
    public final LogoConfig logoPosition;
    public final LogoConfig scaleViewPosition;
    public final Offset compassOffset;
    /**
     * The Boolean switches from here down to myLocationEnabled each have three states: true turns
     * the feature on, false turns it off, and null leaves it as it is.
     */
    public final Boolean compassEnabled;
    public final Boolean scaleViewEnabled;
    public final Boolean scaleViewFadeEnabled;
    public final Boolean tiltGesturesEnabled;
    public final Boolean scrollGesturesEnabled;
    public final Boolean rotateGesturesEnabled;
    public final Boolean zoomGesturesEnabled;
    public final Boolean trafficEnabled;
    public final Boolean indoorEnabled;
    public final Boolean indoorLevelPickerEnabled;
    public final Boolean buildingsEnabled;
    public final Boolean building3dEnabled;
    public final Boolean myLocationEnabled;
    public final LocationMode myLocationType;

    /**
     * Any argument may be null. Many neighbouring parameters are Boolean, so swapping two of them
     * still compiles; match each argument to the field of the same name.
     */
    public MapConfig(MapKind mapType, Integer mapStyle, Double logoScale, LogoConfig logoPosition, LogoConfig scaleViewPosition, Offset compassOffset, Boolean compassEnabled, Boolean scaleViewEnabled, Boolean scaleViewFadeEnabled, Boolean tiltGesturesEnabled, Boolean scrollGesturesEnabled, Boolean rotateGesturesEnabled, Boolean zoomGesturesEnabled, Boolean trafficEnabled, Boolean indoorEnabled, Boolean indoorLevelPickerEnabled, Boolean buildingsEnabled, Boolean building3dEnabled, Boolean myLocationEnabled, LocationMode myLocationType) {
        this.mapType = mapType;
        this.mapStyle = mapStyle;
        this.logoScale = logoScale;
        this.logoPosition = logoPosition;
        this.scaleViewPosition = scaleViewPosition;
        this.compassOffset = compassOffset;
        this.compassEnabled = compassEnabled;
        this.scaleViewEnabled = scaleViewEnabled;
        this.scaleViewFadeEnabled = scaleViewFadeEnabled;
        this.tiltGesturesEnabled = tiltGesturesEnabled;
        this.scrollGesturesEnabled = scrollGesturesEnabled;
        this.rotateGesturesEnabled = rotateGesturesEnabled;
        this.zoomGesturesEnabled = zoomGesturesEnabled;
        this.trafficEnabled = trafficEnabled;
        this.indoorEnabled = indoorEnabled;
        this.indoorLevelPickerEnabled = indoorLevelPickerEnabled;
        this.buildingsEnabled = buildingsEnabled;
        this.building3dEnabled = building3dEnabled;
        this.myLocationEnabled = myLocationEnabled;
        this.myLocationType = myLocationType;
    }
}
