package com.tencent.pangu.mapbase.common.guidance;

import java.util.ArrayList;
import java.util.Objects;

/**
 * Selection of lane indexes on the left and right within one lane group.
 */
public class HDGroupAreaSelect {
  /**
   * 车道分组索引
   */
  public int groupIndex;
  public ArrayList<Integer> leftIndex;
  public ArrayList<Integer> rightIndex;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof HDGroupAreaSelect)) {
      return false;
    }
    HDGroupAreaSelect that = (HDGroupAreaSelect) o;
    // Calls equals on leftIndex and rightIndex directly, so a null list on this side throws.
    return groupIndex == that.groupIndex
        && leftIndex.equals(that.leftIndex)
        && rightIndex.equals(that.rightIndex);
  }

  @Override
  public int hashCode() {
    return Objects.hash(groupIndex, leftIndex, rightIndex);
  }

  @Override
  public String toString() {
    return "HDGroupAreaSelect{" +
      "groupIndex=" + groupIndex +
      ", leftIndex=" + leftIndex +
      ", rightIndex=" + rightIndex +
      '}';
  }
}
