/*
 * Collects guide area end distances for several routes in a HashMap keyed by string, and names the
 * main route by id. Equality compares that id and the whole map entry by entry.
 */
package com.tencent.pangu.mapbase.common.guidance;

import java.util.HashMap;
import java.util.Objects;

public class GuideAreaEndDistanceWithAllRoutes {

  public String mainRouteId;

  /**
   * Map equality ignores insertion order, so two maps with the same entries are equal however they
   * were filled.
   */
  public HashMap<String, GuideAreaEndDistance> endDistances;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof GuideAreaEndDistanceWithAllRoutes)) {
      return false;
    }
    GuideAreaEndDistanceWithAllRoutes that = (GuideAreaEndDistanceWithAllRoutes) o;
    return Objects.equals(mainRouteId, that.mainRouteId) && Objects
      .equals(endDistances, that.endDistances);
  }

  @Override
  public int hashCode() {
    return Objects.hash(mainRouteId, endDistances);
  }

  /**
   * A null map prints as null.
   */
  @Override
  public String toString() {
    return "GuideAreaEndDistanceWithAllRoutes{" +
      "mainRouteId='" + mainRouteId + '\'' +
      ", endDistances=" + endDistances +
      '}';
  }
}
