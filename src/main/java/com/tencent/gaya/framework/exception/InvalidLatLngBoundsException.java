/*
 * Unchecked exception raised when bounds cannot be built from a given item count.
 */
package com.tencent.gaya.framework.exception;


public class InvalidLatLngBoundsException extends RuntimeException {

    public InvalidLatLngBoundsException(int count) {
        super("Cannot create a LatLngBounds from " + count + " items");
    }
}
