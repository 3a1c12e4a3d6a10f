/*
 * Carries an int code and two long values as a Jce struct, written under tags 0 to 2 by writeTo
 * and read back from the same tags by readFrom. All three fields are primitives, so writeTo writes
 * every tag on each call, and readFrom passes true for each tag it reads. display and
 * displaySimple print the three fields in tag order for debugging.
 */
package com.tencent.mapsdk.jce.tx_mapsdk;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class MapEngineContext extends JceStruct implements Cloneable {
   public long engineAddress;
   public int engineCode;
   public long engineHandle;

   /**
    * Parameters come in the order code, address, handle, which is the tag order rather than the
    * order the fields are declared in.
    */
   public MapEngineContext(int engineCode, long engineAddress, long engineHandle) {
      this.engineCode = 0;
      this.engineAddress = 0L;
      this.engineHandle = 0L;
      this.engineCode = engineCode;
      this.engineAddress = engineAddress;
      this.engineHandle = engineHandle;
   }

   public MapEngineContext() {
      this.engineCode = 0;
      this.engineAddress = 0L;
      this.engineHandle = 0L;
   }

   @Override
   public final String className() {
      return "tx_mapsdk.MapEngineContext";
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
      displayer.display(this.engineCode, "engineCode");
      displayer.display(this.engineAddress, "engineAddress");
      displayer.display(this.engineHandle, "engineHandle");
   }

   @Override
   public final void displaySimple(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.displaySimple(this.engineCode, true);
      displayer.displaySimple(this.engineAddress, true);
      displayer.displaySimple(this.engineHandle, false);
   }

   @Override
   public final boolean equals(Object o) {
      if(o == null) {
         return false;
      } else {
         MapEngineContext other = (MapEngineContext)o;
         // Compares engineCode, engineAddress and engineHandle in turn and returns false at the
         // first difference; a null argument gives false.
         return !JceUtil.equals(this.engineCode, other.engineCode)?false:(!JceUtil.equals(this.engineAddress, other.engineAddress)?false:(!JceUtil.equals(this.engineHandle, other.engineHandle)?false:true));
      }
   }

   public final String fullClassName() {
      return "com.tencent.mapsdk.jce.tx_mapsdk.MapEngineContext";
   }

   public final long getEngineAddress() {
      return this.engineAddress;
   }

   public final int getEngineCode() {
      return this.engineCode;
   }

   public final long getEngineHandle() {
      return this.engineHandle;
   }

   @Override
   public final int hashCode() {
      // Prints a stack trace and returns 0 on every call, so equal contexts always hash alike.
      try {
         throw new Exception("Need define key first!");
      } catch (Exception e) {
         e.printStackTrace();
         return 0;
      }
   }

   @Override
   public final void readFrom(JceInputStream stream) {
      // Unlike the other structs here, each read passes true instead of false. writeTo must
      // therefore keep writing all three of tags 0 to 2.
      this.engineCode = stream.read(this.engineCode, 0, true);
      this.engineAddress = stream.read(this.engineAddress, 1, true);
      this.engineHandle = stream.read(this.engineHandle, 2, true);
   }

   public final void setEngineAddress(long engineAddress) {
      this.engineAddress = engineAddress;
   }

   public final void setEngineCode(int engineCode) {
      this.engineCode = engineCode;
   }

   public final void setEngineHandle(long engineHandle) {
      this.engineHandle = engineHandle;
   }

   @Override
   public final void writeTo(JceOutputStream stream) {
      // Writes code, address and handle under tags 0, 1 and 2. If a tag number changes here but
      // not in readFrom, a written struct no longer reads back into the same fields.
      stream.write(this.engineCode, 0);
      stream.write(this.engineAddress, 1);
      stream.write(this.engineHandle, 2);
   }
}
