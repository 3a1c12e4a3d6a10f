/*
 * Defines connection types as seven singleton constants, WIFI (0), NET_2G to NET_5G (1 to 4), OTH
 * (5) and UNKNOWN (6), each holding an int value and a name. Every constant stores itself in
 * __values at an index equal to its value. convert maps an int or an exact name to a constant, or
 * to null.
 */
package com.tencent.talvitec.core.common.jce.navcore;

import java.io.Serializable;

public final class NetworkType implements Serializable {
  public static final int _NET_2G = 1;
  public static final int _NET_3G = 2;
  public static final int _NET_4G = 3;
  public static final int _NET_5G = 4;
  public static final int _OTH = 5;
  public static final int _UNKNOWN = 6;
  public static final int _WIFI = 0;
  /**
   * Declared before the constants so that it exists when their constructors run, and its length of
   * 7 matches them.
   */
  private static NetworkType[] __values = new NetworkType[7];
  public static final NetworkType NET_2G = new NetworkType(1, 1, "NET_2G");
  public static final NetworkType NET_3G = new NetworkType(2, 2, "NET_3G");
  public static final NetworkType NET_4G = new NetworkType(3, 3, "NET_4G");
  public static final NetworkType NET_5G = new NetworkType(4, 4, "NET_5G");
  public static final NetworkType OTH = new NetworkType(5, 5, "OTH");
  public static final NetworkType UNKNOWN = new NetworkType(6, 6, "UNKNOWN");
  public static final NetworkType WIFI = new NetworkType(0, 0, "WIFI");
  private String __T = new String();
  private int __value;

  private NetworkType(int index, int value, String str) {
    this.__T = str;
    this.__value = value;
    __values[index] = this;
  }

  public String toString() {
    return this.__T;
  }

  public int value() {
    return this.__value;
  }

  /**
   * convert(6) returns UNKNOWN, but an unlisted value such as 7 returns null, not UNKNOWN.
   */
  public static NetworkType convert(int value) {
    for (int i = 0; i < __values.length; i++) {
      if (__values[i].value() == value) {
        return __values[i];
      }
    }
    return null;
  }

  /**
   * Exact, case-sensitive match against the stored names, so "wifi" returns null while "WIFI"
   * returns the WIFI constant.
   */
  public static NetworkType convert(String str) {
    for (int i = 0; i < __values.length; i++) {
      if (__values[i].toString().equals(str)) {
        return __values[i];
      }
    }
    return null;
  }
}
