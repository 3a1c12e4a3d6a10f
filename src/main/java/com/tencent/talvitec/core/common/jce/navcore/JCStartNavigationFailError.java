/*
 * An integer code paired with a message string, serialised to Jce streams under tags 0 and 1. The
 * code is always written and the message only when it is non-null. readFrom reads both as optional
 * fields, and the display methods print the code first, then the message.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import com.qq.taf.jce.JceDisplayer;
import com.qq.taf.jce.JceInputStream;
import com.qq.taf.jce.JceOutputStream;
import com.qq.taf.jce.JceStruct;
import com.qq.taf.jce.JceUtil;

public final class JCStartNavigationFailError extends JceStruct implements Cloneable {
   public int code_;
   public String msg_;

   /**
    * The defaults are code 0 and an empty message. readFrom keeps code_ at its current value when
    * tag 0 is absent.
    */
   public JCStartNavigationFailError() {
      this.code_ = 0;
      this.msg_ = "";
   }

   /**
    * Assigns the defaults and then replaces both fields with the arguments, so a null message is
    * stored as given.
    */
   public JCStartNavigationFailError(int code_, String msg_) {
      this.code_ = 0;
      this.msg_ = "";
      this.code_ = code_;
      this.msg_ = msg_;
   }

   public String className() {
      return "navcore.JCStartNavigationFailError";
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
      displayer.display(this.code_, "code_");
      displayer.display(this.msg_, "msg_");
   }

   public void displaySimple(StringBuilder builder, int level) {
      JceDisplayer displayer = new JceDisplayer(builder, level);
      displayer.displaySimple(this.code_, true);
      displayer.displaySimple(this.msg_, false);
   }

   public boolean equals(Object o) {
      if (o == null) {
         return false;
      } else {
         JCStartNavigationFailError error = (JCStartNavigationFailError)o;
         // Both the code and the message must match under JceUtil.equals. The message is compared
         // only when the codes agree.
         return JceUtil.equals(this.code_, error.code_) && JceUtil.equals(this.msg_, error.msg_);
      }
   }

   public String fullClassName() {
      return "com.tencent.talvitec.core.common.jce.navcore.JCStartNavigationFailError";
   }

   public int getCode_() {
      return this.code_;
   }

   public String getMsg_() {
      return this.msg_;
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
    * Passes the current code_ as the fallback for tag 0. The message read at tag 1 takes no
    * fallback argument.
    */
   public void readFrom(JceInputStream stream) {
      this.code_ = stream.read(this.code_, 0, false);
      this.msg_ = stream.readString(1, false);
   }

   public void setCode_(int code_) {
      this.code_ = code_;
   }

   public void setMsg_(String msg_) {
      this.msg_ = msg_;
   }

   /**
    * Tag 0 is always emitted, and tag 1 only when msg_ is non-null.
    */
   public void writeTo(JceOutputStream stream) {
      stream.write(this.code_, 0);
      if (this.msg_ != null) {
         stream.write(this.msg_, 1);
      }

   }
}
