/*
 * Lists twelve business types, SDK and engine modules, as fixed singleton objects. In each one the
 * int code equals its array index, and the name equals its constant's name. convert maps a code or
 * a name back to the singleton and returns null when nothing matches. LogConfig keeps this code as
 * a plain int; its default log_biz_type is SDK_LBS.value(), which is 0.
 */
package com.tencent.lbs.lib.jce.qmaplbs;

import java.io.Serializable;

/**
 * 业务类型
 */
public final class LogBizType implements Serializable {

	public static final int _SDK_LBS = 0;
	public static final int _SDK_Map = 1;
	public static final int _SDK_Nav = 2;
	public static final int _SDK_LS = 3;
	public static final int _SDK_Track = 4;
	public static final int _Engine_Render = 5;
	public static final int _Engine_RG = 6;
	public static final int _Engine_MapBiz = 7;
	public static final int _Engine_Nerd = 8;
	public static final int _Engine_Loc = 9;
	public static final int _Engine_Npd = 10;
	public static final int _Engine_MapBase = 11;
	/**
	 * Exactly twelve slots, one per constant below, and declared above them so it exists when
	 * their constructors run. A new constant needs a larger array and the next free index;
	 * otherwise its constructor throws ArrayIndexOutOfBoundsException during class initialization.
	 */
	private static LogBizType[] __values = new LogBizType[12];
	public static final LogBizType SDK_LBS = new LogBizType(0, 0, "SDK_LBS");
	public static final LogBizType SDK_Map = new LogBizType(1, 1, "SDK_Map");
	public static final LogBizType SDK_Nav = new LogBizType(2, 2, "SDK_Nav");
	public static final LogBizType SDK_LS = new LogBizType(3, 3, "SDK_LS");
	public static final LogBizType SDK_Track = new LogBizType(4, 4, "SDK_Track");
	public static final LogBizType Engine_Render = new LogBizType(5, 5, "Engine_Render");
	public static final LogBizType Engine_RG = new LogBizType(6, 6, "Engine_RG");
	public static final LogBizType Engine_MapBiz = new LogBizType(7, 7, "Engine_MapBiz");
	public static final LogBizType Engine_Nerd = new LogBizType(8, 8, "Engine_Nerd");
	public static final LogBizType Engine_Loc = new LogBizType(9, 9, "Engine_Loc");
	public static final LogBizType Engine_Npd = new LogBizType(10, 10, "Engine_Npd");
	public static final LogBizType Engine_MapBase = new LogBizType(11, 11, "Engine_MapBase");

	public String toString() {
		return __T;
	}

	/**
	 * Linear scan by code. For example, convert(7) returns Engine_MapBiz, and convert(12) returns
	 * null.
	 */
	public static LogBizType convert(int v) {
		for (int i = 0; i < __values.length; ++i) {
			if (__values[i].value() == v) {
				return __values[i];
			}
		}
		return null;
	}

	/**
	 * Matches the name exactly, case included: "SDK_Map" matches, but "sdk_map" does not.
	 */
	public static LogBizType convert(String v) {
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
	 * index chooses the slot in __values, and v is the code; every constant here passes the same
	 * number for both.
	 */
	private LogBizType(int index, int v, String s) {
		__T = s;
		__value = v;
		__values[index] = this;
	}
	private String __T = null;
	private int __value = 0;
}
