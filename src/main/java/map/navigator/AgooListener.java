/*
 * Interface that adds no members of its own to MapApi.
 */
package map.navigator;

import mapapi.MapApi;

public interface AgooListener extends MapApi {
}
