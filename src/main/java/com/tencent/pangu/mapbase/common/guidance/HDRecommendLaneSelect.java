/*
 * Names recommended lanes by a group index and a list of lane indexes. equals compares both fields
 * and hashCode hashes the same two.
 */
package com.tencent.pangu.mapbase.common.guidance;

import java.util.ArrayList;
import java.util.Objects;

public class HDRecommendLaneSelect {

  /**
   * 推荐车道分组索引
   */
  public int groupIndex;
  /**
   * 推荐车道索引
   */
  public ArrayList<Integer> laneIndexes;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof HDRecommendLaneSelect)) {
      return false;
    }
    HDRecommendLaneSelect that = (HDRecommendLaneSelect) o;
    // ArrayList equality goes by position, so [1, 2] and [2, 1] count as different selections.
    return groupIndex == that.groupIndex
        && laneIndexes.equals(that.laneIndexes);
  }

  @Override
  public int hashCode() {
    return Objects.hash(groupIndex, laneIndexes);
  }

  @Override
  public String toString() {
    return "HDGroupAreaSelect{" +
      "groupIndex=" + groupIndex +
      ", laneIndexes=" + laneIndexes +
      '}';
  }
}
