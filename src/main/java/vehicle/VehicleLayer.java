package vehicle;

import layerapi.VehicleLayerApi;

/**
 * The vehicle layer, one per process, handed out by the object factory.
 */
public final class VehicleLayer implements VehicleLayerApi {
}
