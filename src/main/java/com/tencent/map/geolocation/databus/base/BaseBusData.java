/*
 * Each subclass is both a record and a parser: build reads a new record of its own type from
 * bytes, and buildDirect is the in-memory alternative.
 */
package com.tencent.map.geolocation.databus.base;

/**
 * One record on the location engine's data bus: its type code, its wire form, and how a record of
 * its type is read back from the wire form.
 */
public abstract class BaseBusData {
    /**
     * Shared zero-length array, which toByteArray can return for a record with nothing to send
     * instead of returning null.
     */
    public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

    public abstract int getType();

    public abstract byte[] toByteArray();

    public abstract BaseBusData build(byte[] data);

    /**
     * Fills the record from an in-process object instead of the wire form; a type that only travels
     * as bytes takes none and returns null.
     */
    public BaseBusData buildDirect(Object data) {
        return null;
    }
}
