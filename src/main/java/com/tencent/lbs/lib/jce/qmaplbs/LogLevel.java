/*
 * Defines five log levels as singleton objects with codes 0 to 4, in the order Verbose, Debug,
 * Info, Warning, Error. convert looks a level up by code or by exact name and returns null when
 * nothing matches. LogConfig defaults permit_level to Error's code, 4.
 */
package com.tencent.lbs.lib.jce.qmaplbs;

import java.io.Serializable;

/**
 * 日志级别
 */
public final class LogLevel implements Serializable {

	public static final int _Verbose = 0;
	public static final int _Debug = 1;
	public static final int _Info = 2;
	public static final int _Warning = 3;
	public static final int _Error = 4;
	/**
	 * Five slots, declared above the constants so their constructors can fill it in order.
	 */
	private static LogLevel[] __values = new LogLevel[5];
	public static final LogLevel Verbose = new LogLevel(0, 0, "Verbose");
	public static final LogLevel Debug = new LogLevel(1, 1, "Debug");
	public static final LogLevel Info = new LogLevel(2, 2, "Info");
	public static final LogLevel Warning = new LogLevel(3, 3, "Warning");
	public static final LogLevel Error = new LogLevel(4, 4, "Error");

	public String toString() {
		return __T;
	}

	/**
	 * For example, convert(3) returns Warning, and convert(5) returns null.
	 */
	public static LogLevel convert(int v) {
		for (int i = 0; i < __values.length; ++i) {
			if (__values[i].value() == v) {
				return __values[i];
			}
		}
		return null;
	}

	public static LogLevel convert(String v) {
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

	private LogLevel(int index, int v, String s) {
		__T = s;
		__value = v;
		__values[index] = this;
	}
	private String __T = null;
	private int __value = 0;
}
