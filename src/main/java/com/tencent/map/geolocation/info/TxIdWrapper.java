/*
 * Immutable wrapper around one int id, set once in the constructor.
 */
package com.tencent.map.geolocation.info;

/**
 * The row id of one stored scan record (see app.scoring.IdRepository).
 */
public class TxIdWrapper {
    public final int _id;

    public TxIdWrapper(int id) {
        this._id = id;
    }
}
