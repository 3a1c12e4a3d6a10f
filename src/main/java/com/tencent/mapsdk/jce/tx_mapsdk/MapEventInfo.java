/*
 * Bundles an event type with an int, a string and a byte-array parameter and serializes them as
 * Jce tags 0 to 3. writeTo always writes type and paramInt but skips paramStr and paramBytes when
 * they are null. readFrom reads all four tags with the flag false, and for tag 3 it passes the
 * static cache_paramBytes array instead of the field. The display methods print the same fields in
 * tag order.
 */
package com.tencent.mapsdk.jce.tx_mapsdk;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class MapEventInfo extends JceStruct implements Cloneable {
   /**
    * One-element array shared by every instance, because it is static. readFrom hands it to the
    * stream when decoding tag 3, and the static block sets its single byte to 0.
    */
   public static byte[] cache_paramBytes = new byte[1];
   public byte[] paramBytes;
   public int paramInt;
   public String paramStr;
   public int type;

   static {
      cache_paramBytes[0] = 0;
   }

   /**
    * Arguments are stored as given, so a null paramStr or paramBytes is kept and later makes
    * writeTo skip that tag. The no-arg form starts with paramStr "" and paramBytes null.
    */
   public MapEventInfo(int type, int paramInt, String paramStr, byte[] paramBytes) {
      this.type = 0;
      this.paramInt = 0;
      this.paramStr = "";
      this.paramBytes = null;
      this.type = type;
      this.paramInt = paramInt;
      this.paramStr = paramStr;
      this.paramBytes = paramBytes;
   }

   public MapEventInfo() {
      this.type = 0;
      this.paramInt = 0;
      this.paramStr = "";
      this.paramBytes = null;
   }

   @Override
   public final String className() {
      return "tx_mapsdk.MapEventInfo";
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
      displayer.display(this.type, "type");
      displayer.display(this.paramInt, "paramInt");
      displayer.display(this.paramStr, "paramStr");
      displayer.display(this.paramBytes, "paramBytes");
   }

   @Override
   public final void displaySimple(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.displaySimple(this.type, true);
      displayer.displaySimple(this.paramInt, true);
      displayer.displaySimple(this.paramStr, true);
      displayer.displaySimple(this.paramBytes, false);
   }

   @Override
   public final boolean equals(Object o) {
      if(o == null) {
         return false;
      } else {
         MapEventInfo other = (MapEventInfo)o;
         // Checks type, paramInt, paramStr and paramBytes in tag order, stopping at the first
         // difference; a null argument gives false.
         return !JceUtil.equals(this.type, other.type)?false:(!JceUtil.equals(this.paramInt, other.paramInt)?false:(!JceUtil.equals(this.paramStr, other.paramStr)?false:(!JceUtil.equals(this.paramBytes, other.paramBytes)?false:true)));
      }
   }

   public final String fullClassName() {
      return "com.tencent.mapsdk.jce.tx_mapsdk.MapEventInfo";
   }

   public final byte[] getParamBytes() {
      return this.paramBytes;
   }

   public final int getParamInt() {
      return this.paramInt;
   }

   public final String getParamStr() {
      return this.paramStr;
   }

   public final int getType() {
      return this.type;
   }

   @Override
   public final int hashCode() {
      // Prints a stack trace and returns 0 for every instance, which keeps equal objects at equal
      // hashes.
      try {
         throw new Exception("Need define key first!");
      } catch (Exception e) {
         e.printStackTrace();
         return 0;
      }
   }

   @Override
   public final void readFrom(JceInputStream stream) {
      this.type = stream.read(this.type, 0, false);
      this.paramInt = stream.read(this.paramInt, 1, false);
      // paramStr is read with readString and no current value, unlike the int tags above, which
      // pass the field in.
      this.paramStr = stream.readString(2, false);
      this.paramBytes = stream.read(cache_paramBytes, 3, false);
   }

   public final void setParamBytes(byte[] paramBytes) {
      this.paramBytes = paramBytes;
   }

   public final void setParamInt(int paramInt) {
      this.paramInt = paramInt;
   }

   public final void setParamStr(String paramStr) {
      this.paramStr = paramStr;
   }

   public final void setType(int type) {
      this.type = type;
   }

   @Override
   public final void writeTo(JceOutputStream stream) {
      stream.write(this.type, 0);
      stream.write(this.paramInt, 1);
      // The null checks keep null fields out of the stream. Example: new MapEventInfo(5, 7, null,
      // null) writes only tags 0 and 1.
      if(this.paramStr != null) {
         stream.write(this.paramStr, 2);
      }

      if(this.paramBytes != null) {
         stream.write(this.paramBytes, 3);
      }

   }
}
