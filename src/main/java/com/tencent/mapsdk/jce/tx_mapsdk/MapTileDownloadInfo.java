/*
 * Describes one tile fetch: a url string, a priority, integer x, y and z tile coordinates, a
 * datasource value and a tile tag. These are serialized as Jce tags 0 to 6 in that order. writeTo
 * skips tag 0 when url is null and writes the six int tags on every call. readFrom reads all seven
 * back with the flag false, in the same order. The constructor, display methods, equals and the
 * accessors all follow that same field list.
 */
package com.tencent.mapsdk.jce.tx_mapsdk;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class MapTileDownloadInfo extends JceStruct implements Cloneable {
   public int datasource;
   public int priority;
   public int tileTag;
   public String url;
   public int x;
   public int y;
   public int z;

   /**
    * Arguments come in the order url, priority, x, y, z, datasource, tileTag, matching the tags.
    * The no-arg constructor leaves url as "" and every int at 0.
    */
   public MapTileDownloadInfo(String url, int priority, int x, int y, int z, int datasource, int tileTag) {
      this.url = "";
      this.priority = 0;
      this.x = 0;
      this.y = 0;
      this.z = 0;
      this.datasource = 0;
      this.tileTag = 0;
      this.url = url;
      this.priority = priority;
      this.x = x;
      this.y = y;
      this.z = z;
      this.datasource = datasource;
      this.tileTag = tileTag;
   }

   public MapTileDownloadInfo() {
      this.url = "";
      this.priority = 0;
      this.x = 0;
      this.y = 0;
      this.z = 0;
      this.datasource = 0;
      this.tileTag = 0;
   }

   @Override
   public final String className() {
      return "tx_mapsdk.MapTileDownloadInfo";
   }

   @Override
   public final Object clone() {
      Object result = null;

      Object copy;
      try {
         copy = super.clone();
      } catch (CloneNotSupportedException e) {
         return result;
      }

      result = copy;
      return result;
   }

   @Override
   public final void display(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.display(this.url, "url");
      displayer.display(this.priority, "priority");
      displayer.display(this.x, "x");
      displayer.display(this.y, "y");
      displayer.display(this.z, "z");
      displayer.display(this.datasource, "datasource");
      displayer.display(this.tileTag, "tileTag");
   }

   @Override
   public final void displaySimple(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.displaySimple(this.url, true);
      displayer.displaySimple(this.priority, true);
      displayer.displaySimple(this.x, true);
      displayer.displaySimple(this.y, true);
      displayer.displaySimple(this.z, true);
      displayer.displaySimple(this.datasource, true);
      displayer.displaySimple(this.tileTag, false);
   }

   @Override
   public final boolean equals(Object o) {
      if(o == null) {
         return false;
      } else {
         MapTileDownloadInfo other = (MapTileDownloadInfo)o;
         // Compares url first, then the six ints in tag order, returning false at the first
         // difference. Example: two requests for the same x, y and z that differ only in priority
         // are not equal.
         return !JceUtil.equals(this.url, other.url)?false:(!JceUtil.equals(this.priority, other.priority)?false:(!JceUtil.equals(this.x, other.x)?false:(!JceUtil.equals(this.y, other.y)?false:(!JceUtil.equals(this.z, other.z)?false:(!JceUtil.equals(this.datasource, other.datasource)?false:(!JceUtil.equals(this.tileTag, other.tileTag)?false:true))))));
      }
   }

   public final String fullClassName() {
      return "com.tencent.mapsdk.jce.tx_mapsdk.MapTileDownloadInfo";
   }

   public final int getDatasource() {
      return this.datasource;
   }

   public final int getPriority() {
      return this.priority;
   }

   public final int getTileTag() {
      return this.tileTag;
   }

   public final String getUrl() {
      return this.url;
   }

   public final int getX() {
      return this.x;
   }

   public final int getY() {
      return this.y;
   }

   public final int getZ() {
      return this.z;
   }

   @Override
   public final int hashCode() {
      // Prints a stack trace and returns 0 for every request, so equal requests hash alike.
      try {
         throw new Exception("Need define key first!");
      } catch (Exception e) {
         e.printStackTrace();
         return 0;
      }
   }

   @Override
   public final void readFrom(JceInputStream stream) {
      // url is read with readString and no current value. Each int tag passes its current field
      // value along with its tag number.
      this.url = stream.readString(0, false);
      this.priority = stream.read(this.priority, 1, false);
      this.x = stream.read(this.x, 2, false);
      this.y = stream.read(this.y, 3, false);
      this.z = stream.read(this.z, 4, false);
      this.datasource = stream.read(this.datasource, 5, false);
      this.tileTag = stream.read(this.tileTag, 6, false);
   }

   public final void setDatasource(int datasource) {
      this.datasource = datasource;
   }

   public final void setPriority(int priority) {
      this.priority = priority;
   }

   public final void setTileTag(int tileTag) {
      this.tileTag = tileTag;
   }

   public final void setUrl(String url) {
      this.url = url;
   }

   public final void setX(int x) {
      this.x = x;
   }

   public final void setY(int y) {
      this.y = y;
   }

   public final void setZ(int z) {
      this.z = z;
   }

   @Override
   public final void writeTo(JceOutputStream stream) {
      // A null url leaves out tag 0 and tags 1 to 6 still follow. The empty url set by the no-arg
      // constructor is not null, so it is written.
      if(this.url != null) {
         stream.write(this.url, 0);
      }

      stream.write(this.priority, 1);
      stream.write(this.x, 2);
      stream.write(this.y, 3);
      stream.write(this.z, 4);
      stream.write(this.datasource, 5);
      stream.write(this.tileTag, 6);
   }
}
