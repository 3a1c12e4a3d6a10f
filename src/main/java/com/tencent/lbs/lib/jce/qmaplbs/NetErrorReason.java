/*
 * Lists network request error reasons as singleton objects with grouped codes: 0 for none, 1000
 * for network unavailable, the 2000s for request cases, the 3000s for response cases and the 4000s
 * for data transform and file cases. Unlike the other enum-like types here, a constant's array
 * index differs from its code, so convert(int) searches by code rather than indexing the array.
 */
package com.tencent.lbs.lib.jce.qmaplbs;

import java.io.Serializable;

/**
 * 网络请求的错误信息
 */
public final class NetErrorReason implements Serializable {

	public static final int _NONE = 0;
	public static final int _NET_UNAVAILABLE = 1000;
	public static final int _REQ_EARLY_CANCELED = 2000;
	public static final int _REQ_INVALID = 2001;
	public static final int _REQ_TIMEOUT = 2002;
	public static final int _RSP_TIMEOUT = 3000;
	public static final int _RSP_IO_READ = 3001;
	public static final int _RSP_EARLY_CANCELED = 3002;
	public static final int _DATA_TRANSFORM = 4000;
	public static final int _DATA_TO_FILE = 4001;
	/**
	 * Ten slots, indexed by position rather than by code, and declared above the constants so
	 * their constructors can fill it.
	 */
	private static NetErrorReason[] __values = new NetErrorReason[10];
	public static final NetErrorReason NONE = new NetErrorReason(0, 0, "NONE");
	public static final NetErrorReason NET_UNAVAILABLE = new NetErrorReason(1, 1000, "NET_UNAVAILABLE");
	public static final NetErrorReason REQ_EARLY_CANCELED = new NetErrorReason(2, 2000, "REQ_EARLY_CANCELED");
	public static final NetErrorReason REQ_INVALID = new NetErrorReason(3, 2001, "REQ_INVALID");
	public static final NetErrorReason REQ_TIMEOUT = new NetErrorReason(4, 2002, "REQ_TIMEOUT");
	public static final NetErrorReason RSP_TIMEOUT = new NetErrorReason(5, 3000, "RSP_TIMEOUT");
	public static final NetErrorReason RSP_IO_READ = new NetErrorReason(6, 3001, "RSP_IO_READ");
	public static final NetErrorReason RSP_EARLY_CANCELED = new NetErrorReason(7, 3002, "RSP_EARLY_CANCELED");
	public static final NetErrorReason DATA_TRANSFORM = new NetErrorReason(8, 4000, "DATA_TRANSFORM");
	public static final NetErrorReason DATA_TO_FILE = new NetErrorReason(9, 4001, "DATA_TO_FILE");

	public String toString() {
		return __T;
	}

	/**
	 * For example, convert(2001) passes NONE, NET_UNAVAILABLE and REQ_EARLY_CANCELED and returns
	 * REQ_INVALID from slot 3. convert(3) returns null, because no reason has code 3, even though
	 * slot 3 is filled.
	 */
	public static NetErrorReason convert(int v) {
		for (int i = 0; i < __values.length; ++i) {
			if (__values[i].value() == v) {
				return __values[i];
			}
		}
		return null;
	}

	public static NetErrorReason convert(String v) {
		for (int i = 0; i < __values.length; ++i) {
			if (__values[i].toString().equals(v)) {
				return __values[i];
			}
		}
		return null;
	}

	public int value() {
		return __value;
	}

	/**
	 * index is the slot in __values, and v is the code; REQ_INVALID, for example, uses slot 3 and
	 * code 2001.
	 */
	private NetErrorReason(int index, int v, String s) {
		__T = s;
		__value = v;
		__values[index] = this;
	}
	private String __T = null;
	private int __value = 0;
}
