package com.tencent.gaya.framework.exception;

import util.ListUtil;

/**
 * Thrown when a bounds object is built from an item count that cannot form one.
 */
public class InvalidLatLngBoundsException extends RuntimeException {

    public InvalidLatLngBoundsException(int count) {
        super(ListUtil.wrap(count, "Cannot create a LatLngBounds from ", " items"));
    }
}
