/*
 * Holds a start and end index pair as a value: two selections are equal exactly when both ints
 * match, and hashCode mixes the same two ints. Nothing here requires startIndex to be no greater
 * than endIndex.
 */
package com.tencent.pangu.mapbase.common.guidance;

import java.util.Objects;

public class HDGroupFeatureSelect {
  public int startIndex;
  public int endIndex;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof HDGroupFeatureSelect)) {
      return false;
    }
    HDGroupFeatureSelect that = (HDGroupFeatureSelect) o;
    return startIndex == that.startIndex
        && endIndex == that.endIndex;
  }

  @Override
  public int hashCode() {
    return Objects.hash(startIndex, endIndex);
  }

  @Override
  public String toString() {
    return "HDGroupFeatureSelect{" +
      "startIndex=" + startIndex +
      ", endIndex=" + endIndex +
      '}';
  }
}
