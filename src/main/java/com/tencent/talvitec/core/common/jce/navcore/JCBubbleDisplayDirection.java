/*
 * Nine anchor positions for a bubble, LeftTop through Bottom, each an instance carrying an integer
 * code and its name. The static block creates them in code order into __values, and the convert
 * methods scan that array to turn a stored code or name back into the shared constant. toString()
 * and value() return the name and code that convert matches on.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import java.io.Serializable;

public final class JCBubbleDisplayDirection implements Serializable {
   public static final int _Bottom = 8;
   public static final int _Center = 4;
   public static final int _Left = 5;
   public static final int _LeftBottom = 2;
   public static final int _LeftTop = 0;
   public static final int _Right = 7;
   public static final int _RightBottom = 3;
   public static final int _RightTop = 1;
   public static final int _Top = 6;
   public static final JCBubbleDisplayDirection Bottom;
   public static final JCBubbleDisplayDirection Center;
   public static final JCBubbleDisplayDirection Left;
   public static final JCBubbleDisplayDirection LeftBottom;
   public static final JCBubbleDisplayDirection LeftTop;
   public static final JCBubbleDisplayDirection Right;
   public static final JCBubbleDisplayDirection RightBottom;
   public static final JCBubbleDisplayDirection RightTop;
   public static final JCBubbleDisplayDirection Top;
   /**
    * Nine slots, one per constant; adding a constant means raising this length, or the
    * constructor's store throws ArrayIndexOutOfBoundsException.
    */
   private static JCBubbleDisplayDirection[] __values = new JCBubbleDisplayDirection[9];
   private String __T = new String();
   private int __value = 0;


   static {
      // Codes 0 to 8 match the slots, so convert(4) stops at slot 4 and returns Center; any code
      // outside 0 to 8 returns null.
      LeftTop = new JCBubbleDisplayDirection(0, 0, "LeftTop");
      RightTop = new JCBubbleDisplayDirection(1, 1, "RightTop");
      LeftBottom = new JCBubbleDisplayDirection(2, 2, "LeftBottom");
      RightBottom = new JCBubbleDisplayDirection(3, 3, "RightBottom");
      Center = new JCBubbleDisplayDirection(4, 4, "Center");
      Left = new JCBubbleDisplayDirection(5, 5, "Left");
      Top = new JCBubbleDisplayDirection(6, 6, "Top");
      Right = new JCBubbleDisplayDirection(7, 7, "Right");
      Bottom = new JCBubbleDisplayDirection(8, 8, "Bottom");
   }

   private JCBubbleDisplayDirection(int index, int value, String text) {
      this.__T = text;
      this.__value = value;
      __values[index] = this;
   }

   /**
    * Unknown, differently cased or null names all return null after the full scan.
    */
   public static JCBubbleDisplayDirection convert(String name) {
      int i = 0;

      while(true) {
         if(i < __values.length) {
            if(__values[i].toString().equals(name)) {
               return __values[i];
            }

            ++i;
            continue;
         }

         return null;
      }
   }

   public static JCBubbleDisplayDirection convert(int value) {
      int i = 0;

      while(true) {
         if(i < __values.length) {
            if(__values[i].value() == value) {
               return __values[i];
            }

            ++i;
            continue;
         }

         return null;
      }
   }

   public String toString() {
      return this.__T;
   }

   public int value() {
      return this.__value;
   }
}
