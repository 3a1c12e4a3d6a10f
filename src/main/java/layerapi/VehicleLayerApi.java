package layerapi;

/**
 * The type asked of the object factory for the vehicle layer.
 */
public interface VehicleLayerApi {
}
