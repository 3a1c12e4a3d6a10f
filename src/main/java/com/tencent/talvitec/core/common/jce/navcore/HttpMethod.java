/*
 * Four request-method constants, GET through DELETE, each carrying an integer code and its name;
 * the static block registers them in __values so the two convert lookups can scan back from a code
 * or a name to the shared instance.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import java.io.Serializable;

public final class HttpMethod implements Serializable {
   public static final int _DELETE = 3;
   public static final int _GET = 0;
   public static final int _POST = 1;
   public static final int _PUT = 2;
   public static final HttpMethod DELETE;
   public static final HttpMethod GET;
   public static final HttpMethod POST;
   public static final HttpMethod PUT;
   /**
    * Must be initialised before the static block runs, since each constructor writes itself into
    * this four-slot array.
    */
   private static HttpMethod[] __values = new HttpMethod[4];
   private String __T = new String();
   private int __value = 0;


   static {
      GET = new HttpMethod(0, 0, "GET");
      POST = new HttpMethod(1, 1, "POST");
      PUT = new HttpMethod(2, 2, "PUT");
      DELETE = new HttpMethod(3, 3, "DELETE");
   }

   private HttpMethod(int index, int value, String text) {
      this.__T = text;
      this.__value = value;
      __values[index] = this;
   }

   public static HttpMethod convert(String name) {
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

   /**
    * Linear scan on value(); here each code equals its slot, so convert(2) returns PUT and
    * convert(4) returns null.
    */
   public static HttpMethod convert(int value) {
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
