/*
 * A two-value type, PlainText (0) and Json (1), built as singletons, with lookup by code or by
 * exact name that returns null when nothing matches.
 */
package com.tencent.lbs.lib.jce.qmaplbs;

import java.io.Serializable;

/**
 * 日志标记
 */
public final class LogType implements Serializable {

	public static final int _PlainText = 0;
	public static final int _Json = 1;
	/**
	 * Must stay above the two constants, whose constructors write into it.
	 */
	private static LogType[] __values = new LogType[2];
	public static final LogType PlainText = new LogType(0, 0, "PlainText");
	public static final LogType Json = new LogType(1, 1, "Json");

	public String toString() {
		return __T;
	}

	public static LogType convert(int v) {
		for (int i = 0; i < __values.length; ++i) {
			if (__values[i].value() == v) {
				return __values[i];
			}
		}
		return null;
	}

	/**
	 * Case-sensitive: "json" does not match Json and gives null.
	 */
	public static LogType convert(String v) {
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

	private LogType(int index, int v, String s) {
		__T = s;
		__value = v;
		__values[index] = this;
	}
	private String __T = null;
	private int __value = 0;
}
