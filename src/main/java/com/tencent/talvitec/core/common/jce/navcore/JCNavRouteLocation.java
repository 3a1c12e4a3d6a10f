/*
 * Pairs a raw JCLocation with its adsorbed JCLocation and places them on a route through point,
 * segment and next-intersection indexes, plus a smart-mock flag, serialized as JCE tags 0 to 5.
 * Decoding the two nested locations needs a template of their type, which the static cache fields
 * provide once the static block has run at class load. Tag 0 is the only required one: writeTo
 * always writes orig_location_ and readFrom fails if it is missing, while the other tags may be
 * absent.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCNavRouteLocation extends JceStruct implements Cloneable {
   /**
    * Shared by every instance. readFrom passes these to JceInputStream.read as the type to decode
    * for tags 0 and 1, and stores the returned JCLocation in the instance fields.
    */
   public static JCLocation cache_orig_location_;
   public static JCLocation cache_adsorb_location_;
   public JCLocation orig_location_;
   public JCLocation adsorb_location_;
   public int point_idx_;
   public int seg_idx_;
   public boolean is_smart_mock_;
   public int next_intersection_idx;

   /**
    * Indexes start at -1. Because readFrom uses current values as fallbacks, a fresh instance that
    * decodes a stream without tag 2, 3 or 5 keeps -1 in that field. Both locations start null.
    */
   public JCNavRouteLocation() {
      this.orig_location_ = null;
      this.adsorb_location_ = null;
      this.point_idx_ = -1;
      this.seg_idx_ = -1;
      this.is_smart_mock_ = false;
      this.next_intersection_idx = -1;
   }

   public JCNavRouteLocation(JCLocation orig_location_, JCLocation adsorb_location_, int point_idx_, int seg_idx_, boolean is_smart_mock_, int next_intersection_idx) {
      this.orig_location_ = orig_location_;
      this.adsorb_location_ = adsorb_location_;
      this.point_idx_ = point_idx_;
      this.seg_idx_ = seg_idx_;
      this.is_smart_mock_ = is_smart_mock_;
      this.next_intersection_idx = next_intersection_idx;
   }

   public String className() {
      return "navcore.JCNavRouteLocation";
   }

   /**
    * Shallow copy: the clone shares the same orig_location_ and adsorb_location_ objects, so a
    * change to a nested location through one instance is visible through the other.
    */
   public Object clone() {
      Object o = null;

      try {
         o = super.clone();
      } catch (CloneNotSupportedException e) {
         ;
      }
      return o;
   }

   public void display(StringBuilder sb, int l) {
      JceDisplayer _ds = new JceDisplayer(sb,l);
      _ds.display(this.orig_location_, "orig_location_");
      _ds.display(this.adsorb_location_, "adsorb_location_");
      _ds.display(this.point_idx_, "point_idx_");
      _ds.display(this.seg_idx_, "seg_idx_");
      _ds.display(this.is_smart_mock_, "is_smart_mock_");
      _ds.display(this.next_intersection_idx, "next_intersection_idx");
   }

   public void displaySimple(StringBuilder sb, int l) {
      JceDisplayer _ds = new JceDisplayer(sb,l);
      _ds.displaySimple(this.orig_location_, true);
      _ds.displaySimple(this.adsorb_location_, true);
      _ds.displaySimple(this.point_idx_, true);
      _ds.displaySimple(this.seg_idx_, true);
      _ds.displaySimple(this.is_smart_mock_, true);
      _ds.displaySimple(this.next_intersection_idx, false);
   }

   /**
    * A null argument gives false; otherwise all six fields must match. The two locations are
    * compared by JceUtil.equals and so depend on JCLocation's own equality.
    */
   public boolean equals(Object o) {
      if(o == null) {
         return false;
      } else {
         JCNavRouteLocation other = (JCNavRouteLocation)o;
         return JceUtil.equals(this.orig_location_, other.orig_location_) &&
                 JceUtil.equals(this.adsorb_location_, other.adsorb_location_) &&
                 JceUtil.equals(this.point_idx_, other.point_idx_) &&
                 JceUtil.equals(this.seg_idx_, other.seg_idx_) &&
                 JceUtil.equals(this.is_smart_mock_, other.is_smart_mock_) &&
                 JceUtil.equals(this.next_intersection_idx, other.next_intersection_idx);
      }
   }

   public String fullClassName() {
      return "com.tencent.talvitec.core.common.jce.navcore.JCNavRouteLocation";
   }

   public JCLocation getAdsorb_location_() {
      return this.adsorb_location_;
   }

   public boolean getIs_smart_mock_() {
      return this.is_smart_mock_;
   }

   public int getNext_intersection_idx() {
      return this.next_intersection_idx;
   }

   public JCLocation getOrig_location_() {
      return this.orig_location_;
   }

   public int getPoint_idx_() {
      return this.point_idx_;
   }

   public int getSeg_idx_() {
      return this.seg_idx_;
   }

   public int hashCode() {
      try {
         throw new Exception("Need define key first!");
      } catch (Exception e) {
         e.printStackTrace();
         return 0;
      }
   }

   public void readFrom(JceInputStream _is) {
      // The true flag makes tag 0 mandatory: a stream without it fails to decode instead of
      // leaving orig_location_ unset.
      this.orig_location_ = (JCLocation)_is.read(cache_orig_location_, 0, true);
      // Unlike the int reads below, the nested reads pass the cache template rather than the
      // current field, so the previous adsorb_location_ is not used as a fallback.
      this.adsorb_location_ = (JCLocation)_is.read(cache_adsorb_location_, 1, false);
      this.point_idx_ = _is.read(this.point_idx_, 2, false);
      this.seg_idx_ = _is.read(this.seg_idx_, 3, false);
      this.is_smart_mock_ = _is.read(this.is_smart_mock_, 4, false);
      this.next_intersection_idx = _is.read(this.next_intersection_idx, 5, false);
   }

   public void setAdsorb_location_(JCLocation adsorb_location_) {
      this.adsorb_location_ = adsorb_location_;
   }

   public void setIs_smart_mock_(boolean is_smart_mock_) {
      this.is_smart_mock_ = is_smart_mock_;
   }

   public void setNext_intersection_idx(int next_intersection_idx) {
      this.next_intersection_idx = next_intersection_idx;
   }

   public void setOrig_location_(JCLocation orig_location_) {
      this.orig_location_ = orig_location_;
   }

   public void setPoint_idx_(int point_idx_) {
      this.point_idx_ = point_idx_;
   }

   public void setSeg_idx_(int seg_idx_) {
      this.seg_idx_ = seg_idx_;
   }

   /**
    * orig_location_ is written without a null check, matching its required read. adsorb_location_
    * is skipped when null, and the primitive tags 2 to 5 are always written.
    */
   public void writeTo(JceOutputStream _os) {
      _os.write(this.orig_location_, 0);
      if(this.adsorb_location_ != null) {
         _os.write(this.adsorb_location_, 1);
      }

      _os.write(this.point_idx_, 2);
      _os.write(this.seg_idx_, 3);
      _os.write(this.is_smart_mock_, 4);
      _os.write(this.next_intersection_idx, 5);
   }

   static {
      // Runs once at class load, so both templates exist before any readFrom call.
      cache_orig_location_ = new JCLocation();
      cache_adsorb_location_ = new JCLocation();
   }
}
