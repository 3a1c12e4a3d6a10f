/*
 * Carries a type code, an int coorStart and a start GeoCoordinate as public fields, and adds only
 * a toString.
 */
package com.tencent.pangu.mapbase.common.guidance;

import com.tencent.pangu.mapbase.common.GeoCoordinate;

public class IndoorFlag {

  public int type;
  public int coorStart;
  public GeoCoordinate startPoint;

  /**
   * An unset startPoint prints as null.
   */
  @Override
  public String toString() {
    return "IndoorFlag{" +
      "type=" + type +
      ",coorStart=" + coorStart +
      ",startPoint=" + startPoint +
      "}";
  }
}
