package app.navigation.map;

import navdata.NonMotorNavData;

/**
 * A riding or walking navigator that keeps its latest guidance data for the map views.
 */
public interface NavDataSource {
    /** The latest riding/walking guidance data, or null before the first update. */
    NonMotorNavData getNavData();
}
