/*
 * Adds the MapBiz handle and setters for camera following and the navdata NavMode to the navigator
 * layer contract.
 */
package layer;

import app.channel.MapBizHandle;

import navdata.NavMode;

/**
 * The map layer of the navigation screen: a NavigatorLayer that draws the navigation through a
 * MapBiz object.
 */
public interface MapLayerContract extends NavigatorLayer {
    MapBizHandle getMapBizApi();

    void setFollowed(boolean followed);

    void setNavMode(NavMode navMode);
}
