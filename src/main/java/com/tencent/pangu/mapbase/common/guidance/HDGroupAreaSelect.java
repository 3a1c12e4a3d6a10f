/*
 * Picks, within the lane group given by groupIndex, two lists of integer indexes named left and
 * right. equals and hashCode cover all three fields, so the lists must match in both order and
 * content.
 */
package com.tencent.pangu.mapbase.common.guidance;

import java.util.ArrayList;
import java.util.Objects;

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
    // leftIndex and rightIndex are compared with Objects.equals, so either may be null.
    return groupIndex == that.groupIndex
        && Objects.equals(leftIndex, that.leftIndex)
        && Objects.equals(rightIndex, that.rightIndex);
  }

  @Override
  public int hashCode() {
    return Objects.hash(groupIndex, leftIndex, rightIndex);
  }

  @Override
  public String toString() {
    // Both lists print through ArrayList.toString, for example leftIndex=[0, 1], and a null list
    // prints as null.
    return "HDGroupAreaSelect{" +
      "groupIndex=" + groupIndex +
      ", leftIndex=" + leftIndex +
      ", rightIndex=" + rightIndex +
      '}';
  }
}
