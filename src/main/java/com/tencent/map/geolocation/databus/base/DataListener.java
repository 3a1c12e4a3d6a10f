package com.tencent.map.geolocation.databus.base;

/**
 * A subscriber of the location engine's data bus. Every registered listener gets every record; each
 * one picks the types it handles by {@link BaseBusData#getType()}.
 */
public abstract class DataListener {

    /**
     * Called on the bus looper (see DataBus.setDataBusLooper) for each published record.
     */
    public abstract void updateInner(BaseBusData data);
}
