/*
 * Jce-serializable record of a list of JCRouteFilterLink entries under tag 0 and an int
 * customer_state_ under tag 1. writeTo and readFrom must use the same tags, and readFrom passes
 * the static cache_filter_links_ list as a template for the list element type. display and
 * displaySimple render the two fields as text through JceDisplayer.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class JCCustomRouteReason extends JceStruct implements Cloneable {
   /**
    * Holds one default JCRouteFilterLink, added in the static block, and is passed to readFrom as
    * the sample that tells the stream what to build for tag 0; it is shared by every instance.
    */
   public static ArrayList<JCRouteFilterLink> cache_filter_links_ = new ArrayList();
   public int customer_state_;
   public ArrayList<JCRouteFilterLink> filter_links_;


   static {
      JCRouteFilterLink link = new JCRouteFilterLink();
      cache_filter_links_.add(link);
   }

   public JCCustomRouteReason() {
      this.filter_links_ = null;
      this.customer_state_ = 0;
   }

   /**
    * Sets both fields to their defaults first, then replaces them with the arguments; the list is
    * stored by reference.
    */
   public JCCustomRouteReason(ArrayList<JCRouteFilterLink> filterLinks, int customerState) {
      this.filter_links_ = null;
      this.customer_state_ = 0;
      this.filter_links_ = filterLinks;
      this.customer_state_ = customerState;
   }

   public String className() {
      return "navcore.JCCustomRouteReason";
   }

   public Object clone() {
      try {
         Object copy = super.clone();
         return copy;
      } catch (CloneNotSupportedException e) {
         return null;
      }
   }

   public void display(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.display(this.filter_links_, "filter_links_");
      displayer.display(this.customer_state_, "customer_state_");
   }

   public void displaySimple(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      // The flag is true for every field but the last, marking where a separator follows.
      displayer.displaySimple(this.filter_links_, true);
      displayer.displaySimple(this.customer_state_, false);
   }

   public boolean equals(Object o) {
      if(o == null) {
         return false;
      } else {
         JCCustomRouteReason other = (JCCustomRouteReason)o;
         // Stops at the list comparison when it differs; otherwise the result is the int
         // comparison.
         return !JceUtil.equals(this.filter_links_, other.filter_links_)?false:JceUtil.equals(this.customer_state_, other.customer_state_);
      }
   }

   public String fullClassName() {
      return "com.tencent.talvitec.core.common.jce.navcore.JCCustomRouteReason";
   }

   public int getCustomer_state_() {
      return this.customer_state_;
   }

   public ArrayList<JCRouteFilterLink> getFilter_links_() {
      return this.filter_links_;
   }

   public int hashCode() {
      try {
         Exception exception = new Exception("Need define key first!");
         throw exception;
      } catch (Exception e) {
         e.printStackTrace();
         return 0;
      }
   }

   public void readFrom(JceInputStream stream) {
      this.filter_links_ = (ArrayList)stream.read(cache_filter_links_, 0, false);
      // The current value is passed as the fallback, so an absent tag 1 leaves customer_state_ as
      // it was (0 on a new object).
      this.customer_state_ = stream.read(this.customer_state_, 1, false);
   }

   public void setCustomer_state_(int customerState) {
      this.customer_state_ = customerState;
   }

   public void setFilter_links_(ArrayList<JCRouteFilterLink> filterLinks) {
      this.filter_links_ = filterLinks;
   }

   public void writeTo(JceOutputStream stream) {
      // A null list is left out of the output entirely, which readFrom tolerates because it reads
      // tag 0 as optional.
      if(this.filter_links_ != null) {
         stream.write(this.filter_links_, 0);
      }

      // Tag 1 is always written, including the default 0.
      stream.write(this.customer_state_, 1);
   }
}
