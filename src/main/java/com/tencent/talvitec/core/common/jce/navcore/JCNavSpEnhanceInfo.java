/*
 * Describes one enhancement hint as a JCE struct holding a type code, a flag for whether the
 * intersection is enhanced, and display text, under tags 0 to 2 in both writeTo and readFrom.
 * type_ is a plain int, so any value round-trips, including one that matches no SpEnhanceInfoType
 * constant.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCNavSpEnhanceInfo extends JceStruct implements Cloneable {
   public static int cache_type_;
   public int type_;  //类型{@link SpEnhanceInfoType}
   public boolean intersection_enhance_;  //路口是否强化
   public String display_text_;  //展示文本

   public JCNavSpEnhanceInfo() {
      // The default type is the int returned by SpEnhanceInfoTypeNone.value(); readFrom keeps it
      // when tag 0 is absent.
      this.type_ = SpEnhanceInfoType.SpEnhanceInfoTypeNone.value();
      this.intersection_enhance_ = false;
      this.display_text_ = "";
   }

   public JCNavSpEnhanceInfo(int type_, boolean intersection_enhance_, String display_text_) {
      // The argument assigned on the next line replaces this default, so the resulting type_ is
      // exactly the caller's value.
      this.type_ = SpEnhanceInfoType.SpEnhanceInfoTypeNone.value();
      this.type_ = type_;
      this.intersection_enhance_ = intersection_enhance_;
      this.display_text_ = display_text_;
   }

   public String className() {
      return "navcore.JCNavSpEnhanceInfo";
   }

   /**
    * Shallow copy; with two primitives and a String, the copy shares nothing mutable.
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
      _ds.display(this.type_, "type_");
      _ds.display(this.intersection_enhance_, "intersection_enhance_");
      _ds.display(this.display_text_, "display_text_");
   }

   public void displaySimple(StringBuilder sb, int l) {
      JceDisplayer _ds = new JceDisplayer(sb,l);
      _ds.displaySimple(this.type_, true);
      _ds.displaySimple(this.intersection_enhance_, true);
      _ds.displaySimple(this.display_text_, false);
   }

   /**
    * A null argument gives false; otherwise the three fields must match under JceUtil.equals.
    */
   public boolean equals(Object o) {
      if(o == null) {
         return false;
      } else {
         JCNavSpEnhanceInfo other = (JCNavSpEnhanceInfo)o;
         return JceUtil.equals(this.type_, other.type_) &&
                 JceUtil.equals(this.intersection_enhance_, other.intersection_enhance_) &&
                 JceUtil.equals(this.display_text_, other.display_text_);
      }
   }

   public String fullClassName() {
      return "com.tencent.talvitec.core.common.jce.navcore.JCNavSpEnhanceInfo";
   }

   public String getDisplay_text_() {
      return this.display_text_;
   }

   public boolean getIntersection_enhance_() {
      return this.intersection_enhance_;
   }

   public int getType_() {
      return this.type_;
   }

   public int hashCode() {
      try {
         throw new Exception("Need define key first!");
      } catch (Exception e) {
         e.printStackTrace();
         return 0;
      }
   }

   /**
    * type_ and intersection_enhance_ fall back to their current values when their tags are absent.
    * display_text_ gets no fallback and takes whatever readString yields for tag 2.
    */
   public void readFrom(JceInputStream _is) {
      this.type_ = _is.read(this.type_, 0, false);
      this.intersection_enhance_ = _is.read(this.intersection_enhance_, 1, false);
      this.display_text_ = _is.readString(2, false);
   }

   public void setDisplay_text_(String display_text_) {
      this.display_text_ = display_text_;
   }

   public void setIntersection_enhance_(boolean intersection_enhance_) {
      this.intersection_enhance_ = intersection_enhance_;
   }

   public void setType_(int type_) {
      this.type_ = type_;
   }

   /**
    * Tags 0 and 1 are written every time; tag 2 only when display_text_ is non-null.
    */
   public void writeTo(JceOutputStream _os) {
      _os.write(this.type_, 0);
      _os.write(this.intersection_enhance_, 1);
      if(this.display_text_ != null) {
         _os.write(this.display_text_, 2);
      }

   }

}
