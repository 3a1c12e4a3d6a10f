/*
 * Carries a list of route id strings together with a hidden flag, encoded for Jce streams under
 * tags 0 and 1. writeTo omits the list when it is null but always writes the flag. readFrom
 * decodes the list using the shared cache_route_ids_ list as its template.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class JCRoutesHiddenParams extends JceStruct implements Cloneable {
   /**
    * Shared by all instances. The static block adds a single empty string, which serves as the
    * element template passed to the stream in readFrom.
    */
   public static ArrayList<String> cache_route_ids_ = new ArrayList();
   public ArrayList<String> route_ids_;
   public boolean hidden_;

   public JCRoutesHiddenParams() {
      this.route_ids_ = null;
      // hidden_ defaults to true, and readFrom keeps that value when tag 1 is absent because it
      // passes the current flag as the fallback.
      this.hidden_ = true;
   }

   /**
    * The list argument is stored by reference, so later changes the caller makes to it are visible
    * through this object.
    */
   public JCRoutesHiddenParams(ArrayList<String> route_ids_, boolean hidden_) {
      this.route_ids_ = null;
      this.hidden_ = true;
      this.route_ids_ = route_ids_;
      this.hidden_ = hidden_;
   }

   public String className() {
      return "navcore.JCRoutesHiddenParams";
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
      displayer.display(this.route_ids_, "route_ids_");
      displayer.display(this.hidden_, "hidden_");
   }

   public void displaySimple(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.displaySimple(this.route_ids_, true);
      displayer.displaySimple(this.hidden_, false);
   }

   public boolean equals(Object o) {
      if (o == null) {
         return false;
      } else {
         JCRoutesHiddenParams params = (JCRoutesHiddenParams)o;
         // Both fields must match. The list comparison is delegated to JceUtil.equals on the two
         // list references.
         return JceUtil.equals(this.route_ids_, params.route_ids_) && JceUtil.equals(this.hidden_, params.hidden_);
      }
   }

   public String fullClassName() {
      return "com.tencent.talvitec.core.common.jce.navcore.JCRoutesHiddenParams";
   }

   public boolean getHidden_() {
      return this.hidden_;
   }

   public ArrayList<String> getRoute_ids_() {
      return this.route_ids_;
   }

   public int hashCode() {
      try {
         throw new Exception("Need define key first!");
      } catch (Exception e) {
         e.printStackTrace();
         return 0;
      }
   }

   public void readFrom(JceInputStream stream) {
      // The stream's result comes back as a raw ArrayList and is cast before it is assigned to
      // route_ids_.
      this.route_ids_ = (ArrayList)stream.read(cache_route_ids_, 0, false);
      this.hidden_ = stream.read(this.hidden_, 1, false);
   }

   public void setHidden_(boolean hidden_) {
      this.hidden_ = hidden_;
   }

   public void setRoute_ids_(ArrayList<String> route_ids_) {
      this.route_ids_ = route_ids_;
   }

   /**
    * The list is written only when non-null, while the boolean at tag 1 is always written.
    */
   public void writeTo(JceOutputStream stream) {
      if (this.route_ids_ != null) {
         stream.write(this.route_ids_, 0);
      }

      stream.write(this.hidden_, 1);
   }

   static {
      cache_route_ids_.add("");
   }
}
