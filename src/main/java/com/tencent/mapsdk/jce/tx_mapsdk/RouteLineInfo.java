/*
 * Holds one route line's drawing settings as a JCE struct and converts them to and from the tagged
 * JCE binary form. writeTo emits each field under a fixed numeric tag from 0 to 11, leaving out
 * imageName and the two lists when they are null. readFrom reads the same tags back in the same
 * order and treats every tag as optional. The static lists cache_changelist and cache_collisions
 * are shared by all instances and are passed to stream.read when the two Integer lists are
 * decoded. display and displaySimple render the fields as text, and clone makes a shallow copy.
 */
package com.tencent.mapsdk.jce.tx_mapsdk;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

import java.util.ArrayList;

public final class RouteLineInfo extends JceStruct implements Cloneable {
   public int routeID;
   public int type;
   public String imageName;
   public float lineWidth;
   public int routeDrawType;
   public boolean turnArrow;
   public boolean forceLoad;
   public ArrayList<Integer> changelist;
   public boolean isARGBColor;
   public boolean isSingleColor;
   public boolean isGradient;
   public ArrayList<Integer> collisions;
   /**
    * Shared by every instance and never assigned by readFrom. It only supplies stream.read with a
    * one-element Integer list for tag 7; the static block below adds its element.
    */
   public static ArrayList<Integer> cache_changelist = new ArrayList<>();
   /**
    * Created and filled only in the static block below. That block runs at class initialization,
    * so the list exists before any readFrom call passes it for tag 11.
    */
   public static ArrayList<Integer> cache_collisions;

   /**
    * A fresh instance has zero numbers, an empty imageName, turnArrow and forceLoad true, the
    * other three flags false and both lists null, so writeTo sends it without tags 7 and 11.
    */
   public RouteLineInfo() {
      this.routeID = 0;
      this.type = 0;
      this.imageName = "";
      this.lineWidth = 0.0F;
      this.routeDrawType = 0;
      this.turnArrow = true;
      this.forceLoad = true;
      this.changelist = null;
      this.isARGBColor = false;
      this.isSingleColor = false;
      this.isGradient = false;
      this.collisions = null;
   }

   /**
    * Stores each argument as given. The two lists are kept by reference, not copied, so later
    * changes made through the caller's lists show up here and in what writeTo sends.
    */
   public RouteLineInfo(int routeID, int type, String imageName, float lineWidth, int routeDrawType, boolean turnArrow, boolean forceLoad, ArrayList<Integer> changelist, boolean isARGBColor, boolean isSingleColor, boolean isGradient, ArrayList<Integer> collisions) {
      this.routeID = routeID;
      this.type = type;
      this.imageName = imageName;
      this.lineWidth = lineWidth;
      this.routeDrawType = routeDrawType;
      this.turnArrow = turnArrow;
      this.forceLoad = forceLoad;
      this.changelist = changelist;
      this.isARGBColor = isARGBColor;
      this.isSingleColor = isSingleColor;
      this.isGradient = isGradient;
      this.collisions = collisions;
   }

   @Override
   public final String className() {
      return "tx_mapsdk.RouteLineInfo";
   }

   @Override
   public final Object clone() {
      Object result = null;

      try {
         Object copy = super.clone();
         return copy;
      } catch (CloneNotSupportedException e) {
         return result;
      }
   }

   @Override
   public final void display(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.display(this.routeID, "routeID");
      displayer.display(this.type, "type");
      displayer.display(this.imageName, "imageName");
      displayer.display(this.lineWidth, "lineWidth");
      displayer.display(this.routeDrawType, "routeDrawType");
      displayer.display(this.turnArrow, "turnArrow");
      displayer.display(this.forceLoad, "forceLoad");
      displayer.display(this.changelist, "changelist");
      displayer.display(this.isARGBColor, "isARGBColor");
      displayer.display(this.isSingleColor, "isSingleColor");
      displayer.display(this.isGradient, "isGradient");
      displayer.display(this.collisions, "collisions");
   }

   @Override
   public final void displaySimple(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.displaySimple(this.routeID, true);
      displayer.displaySimple(this.type, true);
      displayer.displaySimple(this.imageName, true);
      displayer.displaySimple(this.lineWidth, true);
      displayer.displaySimple(this.routeDrawType, true);
      displayer.displaySimple(this.turnArrow, true);
      displayer.displaySimple(this.forceLoad, true);
      displayer.displaySimple(this.changelist, true);
      displayer.displaySimple(this.isARGBColor, true);
      displayer.displaySimple(this.isSingleColor, true);
      displayer.displaySimple(this.isGradient, true);
      displayer.displaySimple(this.collisions, false);
   }

   @Override
   public final boolean equals(Object o) {
      if(o == null) {
         return false;
      } else {
         RouteLineInfo other = (RouteLineInfo)o;
         return JceUtil.equals(this.routeID, other.routeID) && JceUtil.equals(this.type, other.type) && JceUtil.equals(this.imageName, other.imageName) && JceUtil.equals(this.lineWidth, other.lineWidth) && JceUtil.equals(this.routeDrawType, other.routeDrawType) && JceUtil.equals(this.turnArrow, other.turnArrow) && JceUtil.equals(this.forceLoad, other.forceLoad) && JceUtil.equals(this.changelist, other.changelist) && JceUtil.equals(this.isARGBColor, other.isARGBColor) && JceUtil.equals(this.isSingleColor, other.isSingleColor) && JceUtil.equals(this.isGradient, other.isGradient) && JceUtil.equals(this.collisions, other.collisions);
      }
   }

   public final String fullClassName() {
      return "com.tencent.mapsdk.jce.tx_mapsdk.RouteLineInfo";
   }

   public final ArrayList<Integer> getChangelist() {
      return this.changelist;
   }

   public final ArrayList<Integer> getCollisions() {
      return this.collisions;
   }

   public final boolean getForceLoad() {
      return this.forceLoad;
   }

   public final String getImageName() {
      return this.imageName;
   }

   public final boolean getIsARGBColor() {
      return this.isARGBColor;
   }

   public final boolean getIsGradient() {
      return this.isGradient;
   }

   public final boolean getIsSingleColor() {
      return this.isSingleColor;
   }

   public final float getLineWidth() {
      return this.lineWidth;
   }

   public final int getRouteDrawType() {
      return this.routeDrawType;
   }

   public final int getRouteID() {
      return this.routeID;
   }

   public final boolean getTurnArrow() {
      return this.turnArrow;
   }

   public final int getType() {
      return this.type;
   }

   @Override
   public final int hashCode() {
      int result;
      try {
         Exception exception = new Exception("Need define key first!");
         throw exception;
      } catch (Exception e) {
         e.printStackTrace();
         result = 0;
         return result;
      }
   }

   @Override
   public final void readFrom(JceInputStream stream) {
      this.routeID = stream.read(this.routeID, 0, false);
      this.type = stream.read(this.type, 1, false);
      this.imageName = stream.readString(2, false);
      this.lineWidth = stream.read(this.lineWidth, 3, false);
      this.routeDrawType = stream.read(this.routeDrawType, 4, false);
      this.turnArrow = stream.read(this.turnArrow, 5, false);
      this.forceLoad = stream.read(this.forceLoad, 6, false);
      // The static one-element list cache_changelist is only the argument handed to stream.read
      // here. The returned object is cast to ArrayList and stored in changelist.
      this.changelist = (ArrayList)stream.read(cache_changelist, 7, false);
      this.isARGBColor = stream.read(this.isARGBColor, 8, false);
      this.isSingleColor = stream.read(this.isSingleColor, 9, false);
      this.isGradient = stream.read(this.isGradient, 10, false);
      // Same pattern as tag 7, with cache_collisions as the list handed to stream.read.
      this.collisions = (ArrayList)stream.read(cache_collisions, 11, false);
   }

   public final void setChangelist(ArrayList<Integer> changelist) {
      this.changelist = changelist;
   }

   public final void setCollisions(ArrayList<Integer> collisions) {
      this.collisions = collisions;
   }

   public final void setForceLoad(boolean forceLoad) {
      this.forceLoad = forceLoad;
   }

   public final void setImageName(String imageName) {
      this.imageName = imageName;
   }

   public final void setIsARGBColor(boolean isARGBColor) {
      this.isARGBColor = isARGBColor;
   }

   public final void setIsGradient(boolean isGradient) {
      this.isGradient = isGradient;
   }

   public final void setIsSingleColor(boolean isSingleColor) {
      this.isSingleColor = isSingleColor;
   }

   public final void setLineWidth(float lineWidth) {
      this.lineWidth = lineWidth;
   }

   public final void setRouteDrawType(int routeDrawType) {
      this.routeDrawType = routeDrawType;
   }

   public final void setRouteID(int routeID) {
      this.routeID = routeID;
   }

   public final void setTurnArrow(boolean turnArrow) {
      this.turnArrow = turnArrow;
   }

   public final void setType(int type) {
      this.type = type;
   }

   @Override
   public final void writeTo(JceOutputStream stream) {
      stream.write(this.routeID, 0);
      stream.write(this.type, 1);
      // Copied into a local before the null check, so the check and the write use the same
      // reference.
      String imageName = this.imageName;
      if(imageName != null) {
         stream.write(imageName, 2);
      }

      stream.write(this.lineWidth, 3);
      stream.write(this.routeDrawType, 4);
      stream.write(this.turnArrow, 5);
      stream.write(this.forceLoad, 6);
      ArrayList<Integer> changelist = this.changelist;
      if(changelist != null) {
         stream.write(changelist, 7);
      }

      stream.write(this.isARGBColor, 8);
      stream.write(this.isSingleColor, 9);
      stream.write(this.isGradient, 10);
      ArrayList<Integer> collisions = this.collisions;
      if(collisions != null) {
         stream.write(collisions, 11);
      }

   }

   static {
      // Runs once at class initialization. The same boxed zero is added to both static lists, so
      // each holds exactly one Integer before readFrom can pass it.
      Integer zero = Integer.valueOf(0);
      cache_changelist.add(zero);
      cache_collisions = new ArrayList<>();
      cache_collisions.add(zero);
   }
}
