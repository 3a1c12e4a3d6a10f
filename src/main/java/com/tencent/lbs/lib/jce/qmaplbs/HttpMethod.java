/*
 * Models the four HTTP methods as fixed singleton objects, each pairing an int code (0 to 3) with
 * its name, much like an enum. convert maps a code or a name back to the matching singleton and
 * returns null when nothing matches.
 */
package com.tencent.lbs.lib.jce.qmaplbs;

import java.io.Serializable;

/**
 * Http请求方式
 */
public final class HttpMethod implements Serializable {

	public static final int _GET = 0;
	public static final int _POST = 1;
	public static final int _PUT = 2;
	public static final int _DELETE = 3;
	/**
	 * Must be declared before the constants below. Each constructor stores itself into this array,
	 * so moving the array below the constants would leave it null when those constructors run.
	 */
	private static HttpMethod[] __values = new HttpMethod[4];
	public static final HttpMethod GET = new HttpMethod(0, 0, "GET");
	public static final HttpMethod POST = new HttpMethod(1, 1, "POST");
	public static final HttpMethod PUT = new HttpMethod(2, 2, "PUT");
	public static final HttpMethod DELETE = new HttpMethod(3, 3, "DELETE");

	public String toString() {
		return __T;
	}

	/**
	 * Linear scan by code; any code outside 0 to 3 gives null.
	 */
	public static HttpMethod convert(int v) {
		for (int i = 0; i < __values.length; ++i) {
			if (__values[i].value() == v) {
				return __values[i];
			}
		}
		return null;
	}

	/**
	 * Exact, case-sensitive name match, so "get" or null gives null.
	 */
	public static HttpMethod convert(String v) {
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

	private HttpMethod(int index, int v, String s) {
		__T = s;
		__value = v;
		__values[index] = this;
	}
	private String __T = null;
	private int __value = 0;
}
