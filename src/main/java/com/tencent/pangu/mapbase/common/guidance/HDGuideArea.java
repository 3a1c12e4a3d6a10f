/*
 * Describes one HD guide area: ids for its segment and the previous segment, a length, a data
 * type, a string id and three selection lists. The lists hold HDGroupAreaSelect,
 * HDRecommendLaneSelect and HDGroupFeatureSelect entries, which equals and hashCode reach through
 * each element's own methods.
 */
package com.tencent.pangu.mapbase.common.guidance;

import java.util.ArrayList;

public class HDGuideArea {

  public int hdSegId;
  public int hdPreSegId;
  public int areaLen;
  public int hdDataType;
  public String hdAreaId;

  public ArrayList<HDGroupAreaSelect> groupSelects;
  public ArrayList<HDRecommendLaneSelect> recommendLaneSelects;
  public ArrayList<HDGroupFeatureSelect> featureSelects;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact same class, so an instance of a subclass never equals an HDGuideArea.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    HDGuideArea that = (HDGuideArea) o;
    // The cheap int fields are checked first, so a mismatch there returns before any list is
    // walked.
    if(this.hdSegId != that.hdSegId){
      return false;
    }

    if(this.hdPreSegId != that.hdPreSegId){
      return false;
    }

    if(this.areaLen != that.areaLen){
      return false;
    }

    if(this.hdDataType != that.hdDataType){
      return false;
    }

    // Null-safe comparison: two null ids match, and a null id never matches a non-null one. The
    // three list checks below follow the same pattern.
    if(this.hdAreaId != null ? !this.hdAreaId.equals(that.hdAreaId) : that.hdAreaId != null){
      return false;
    }

    if(this.groupSelects != null ? !this.groupSelects.equals(that.groupSelects) : that.groupSelects != null){
      return false;
    }

    if(this.recommendLaneSelects != null ? !this.recommendLaneSelects.equals(that.recommendLaneSelects) : that.recommendLaneSelects != null){
      return false;
    }

    return this.featureSelects != null ? this.featureSelects.equals(that.featureSelects) : that.featureSelects == null;
  }

  @Override
  public int hashCode() {
    // Uses the 31-multiplier hash over the same eight fields that equals checks, with each null
    // reference adding 0. int arithmetic wraps on overflow, so the result can be negative.
    int result = hdSegId;
    result = 31 * result + hdPreSegId;
    result = 31 * result + areaLen;
    result = 31 * result + hdDataType;
    result = 31 * result + (hdAreaId != null ? hdAreaId.hashCode() : 0);
    result = 31 * result + (groupSelects != null ? groupSelects.hashCode() : 0);
    result = 31 * result + (recommendLaneSelects != null ? recommendLaneSelects.hashCode() : 0);
    result = 31 * result + (featureSelects != null ? featureSelects.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "HDGuideArea{" +
      "hdSegId=" + hdSegId +
      ", hdPreSegId=" + hdPreSegId +
      ", areaLen=" + areaLen +
      ", hdDataType=" + hdDataType +
      ", hdAreaId='" + hdAreaId + '\'' +
      ", groupSelects=" + groupSelects +
      ", recommendLaneSelects=" + recommendLaneSelects +
      ", featureSelects=" + featureSelects +
      '}';
  }
}
