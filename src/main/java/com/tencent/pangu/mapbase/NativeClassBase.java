/*
 * Gives each subclass one protected long for its native address and marks it Cloneable; it has no
 * methods of its own.
 */
package com.tencent.pangu.mapbase;

/**
 * Base of the Java faces of native map-base objects. The native side keeps the address of the
 * object it backs in nativePointer; 0 means no native object is attached.
 */
public class NativeClassBase implements Cloneable {
    protected long nativePointer = 0;
}
