/*
 * Holds a tile's url, its byte payload, x, y and z coordinates and an overlay id as a Jce struct
 * with tags 0 to 5. writeTo skips url and data when they are null and writes the four ints on
 * every call. readFrom reads all six tags with the flag false, and for tag 1 it passes the static
 * cache_data array instead of the field. The field order is the same in the constructor, display,
 * displaySimple, equals and the two stream methods.
 */
package com.tencent.mapsdk.jce.tx_mapsdk;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class MapTileInfo extends JceStruct implements Cloneable {
   /**
    * One-element array created in the static block and shared by every instance. readFrom hands it
    * to the stream when decoding tag 1.
    */
   public static byte[] cache_data;
   public byte[] data;
   public int tileOverlayId;
   public String url;
   public int x;
   public int y;
   public int z;

   static {
      cache_data = new byte[1];
      cache_data[0] = 0;
   }

   /**
    * data is stored by reference, so later changes to the caller's array show through getData and
    * writeTo. The no-arg constructor leaves it null.
    */
   public MapTileInfo(String url, byte[] data, int x, int y, int z, int tileOverlayId) {
      this.url = "";
      this.data = null;
      this.x = 0;
      this.y = 0;
      this.z = 0;
      this.tileOverlayId = 0;
      this.url = url;
      this.data = data;
      this.x = x;
      this.y = y;
      this.z = z;
      this.tileOverlayId = tileOverlayId;
   }

   public MapTileInfo() {
      this.url = "";
      this.data = null;
      this.x = 0;
      this.y = 0;
      this.z = 0;
      this.tileOverlayId = 0;
   }

   @Override
   public final String className() {
      return "tx_mapsdk.MapTileInfo";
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
      displayer.display(this.data, "data");
      displayer.display(this.x, "x");
      displayer.display(this.y, "y");
      displayer.display(this.z, "z");
      displayer.display(this.tileOverlayId, "tileOverlayId");
   }

   @Override
   public final void displaySimple(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.displaySimple(this.url, true);
      displayer.displaySimple(this.data, true);
      displayer.displaySimple(this.x, true);
      displayer.displaySimple(this.y, true);
      displayer.displaySimple(this.z, true);
      displayer.displaySimple(this.tileOverlayId, false);
   }

   @Override
   public final boolean equals(Object o) {
      if(o == null) {
         return false;
      } else {
         MapTileInfo other = (MapTileInfo)o;
         // Compares url, data, x, y, z and tileOverlayId in order through JceUtil.equals, stopping
         // at the first difference; a null argument gives false.
         return !JceUtil.equals(this.url, other.url)?false:(!JceUtil.equals(this.data, other.data)?false:(!JceUtil.equals(this.x, other.x)?false:(!JceUtil.equals(this.y, other.y)?false:(!JceUtil.equals(this.z, other.z)?false:(!JceUtil.equals(this.tileOverlayId, other.tileOverlayId)?false:true)))));
      }
   }

   public final String fullClassName() {
      return "com.tencent.mapsdk.jce.tx_mapsdk.MapTileInfo";
   }

   public final byte[] getData() {
      return this.data;
   }

   public final int getTileOverlayId() {
      return this.tileOverlayId;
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
      // Every call prints a stack trace and yields 0, so all tiles share one hash value, which
      // still matches equals.
      try {
         throw new Exception("Need define key first!");
      } catch (Exception e) {
         e.printStackTrace();
         return 0;
      }
   }

   @Override
   public final void readFrom(JceInputStream stream) {
      this.url = stream.readString(0, false);
      // Tag 1 is decoded through cache_data, not this.data, so the field's value before the read
      // is not passed to the stream.
      this.data = stream.read(cache_data, 1, false);
      this.x = stream.read(this.x, 2, false);
      this.y = stream.read(this.y, 3, false);
      this.z = stream.read(this.z, 4, false);
      this.tileOverlayId = stream.read(this.tileOverlayId, 5, false);
   }

   public final void setData(byte[] data) {
      this.data = data;
   }

   public final void setTileOverlayId(int tileOverlayId) {
      this.tileOverlayId = tileOverlayId;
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
      // Example: a tile from the no-arg constructor has url "" and data null, so it writes tags 0,
      // 2, 3, 4 and 5 and no tag 1.
      if(this.url != null) {
         stream.write(this.url, 0);
      }

      if(this.data != null) {
         stream.write(this.data, 1);
      }

      stream.write(this.x, 2);
      stream.write(this.y, 3);
      stream.write(this.z, 4);
      stream.write(this.tileOverlayId, 5);
   }
}
