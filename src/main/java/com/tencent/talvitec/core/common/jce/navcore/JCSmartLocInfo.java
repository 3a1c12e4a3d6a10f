/*
 * A key and value string pair written to and read from Jce streams under tags 0 and 1. Both fields
 * start as empty strings. writeTo skips whichever one is null, and readFrom reads each as an
 * optional string.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCSmartLocInfo extends JceStruct implements Cloneable {
   public String key_;
   public String value_;

   public JCSmartLocInfo() {
      this.key_ = "";
      this.value_ = "";
   }

   /**
    * The arguments overwrite the empty defaults, so passing null leaves a null field, which
    * writeTo then does not emit.
    */
   public JCSmartLocInfo(String key_, String value_) {
      this.key_ = "";
      this.value_ = "";
      this.key_ = key_;
      this.value_ = value_;
   }

   public String className() {
      return "navcore.JCSmartLocInfo";
   }

   public Object clone() {
      Object copy = null;

      try {
         copy = super.clone();
      } catch (CloneNotSupportedException e) {
      }

      return copy;
   }

   public void display(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.display(this.key_, "key_");
      displayer.display(this.value_, "value_");
   }

   public void displaySimple(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.displaySimple(this.key_, true);
      displayer.displaySimple(this.value_, false);
   }

   /**
    * Two pairs are equal when both key_ and value_ match under JceUtil.equals. The key is checked
    * first, and the value is checked only if the keys agree.
    */
   public boolean equals(Object o) {
      if (o == null) {
         return false;
      } else {
         JCSmartLocInfo info = (JCSmartLocInfo)o;
         return JceUtil.equals(this.key_, info.key_) && JceUtil.equals(this.value_, info.value_);
      }
   }

   public String fullClassName() {
      return "com.tencent.talvitec.core.common.jce.navcore.JCSmartLocInfo";
   }

   public String getKey_() {
      return this.key_;
   }

   public String getValue_() {
      return this.value_;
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
    * The tags must line up with writeTo, key at 0 and value at 1. Neither read passes the current
    * field value.
    */
   public void readFrom(JceInputStream stream) {
      this.key_ = stream.readString(0, false);
      this.value_ = stream.readString(1, false);
   }

   public void setKey_(String key_) {
      this.key_ = key_;
   }

   public void setValue_(String value_) {
      this.value_ = value_;
   }

   /**
    * Each string gets its own null check, so the output may contain both tags, just one of them,
    * or neither.
    */
   public void writeTo(JceOutputStream stream) {
      if (this.key_ != null) {
         stream.write(this.key_, 0);
      }

      if (this.value_ != null) {
         stream.write(this.value_, 1);
      }

   }
}
