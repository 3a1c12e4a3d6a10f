/*
 * Produces a T when build is called. Component.newBuilder hands these out.
 */
package com.tencent.gaya.framework.interfaces;

public interface IBuilder<T> {

    T build();
}
