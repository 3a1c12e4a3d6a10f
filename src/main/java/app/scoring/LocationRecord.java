/*
 * Wraps a LocInfo for the native data bus: toByteArray sends LocInfo.describe as UTF-8 text, and
 * build turns such bytes back through LocInfo.parse, so both must use the same text form.
 */
package app.scoring;

import com.tencent.map.geolocation.databus.base.BaseBusData;

import java.nio.charset.StandardCharsets;

/**
 * A fix on the data bus (type 8), in LocInfo's wire form.
 */
public class LocationRecord extends BaseBusData {
    public LocInfo locInfo = new LocInfo();

    public LocationRecord() {
    }

    public LocationRecord(LocInfo locInfo) {
        this.locInfo = locInfo;
    }

    public LocInfo getLocInfo() {
        return locInfo;
    }

    @Override
    public int getType() {
        return 8;
    }

    @Override
    public byte[] toByteArray() {
        return locInfo.describe().getBytes(StandardCharsets.UTF_8);
    }

    @Override
    public BaseBusData build(byte[] data) {
        // Builds a new record rather than filling this one, so any instance can serve as the
        // decoder.
        return new LocationRecord(LocInfo.parse(new String(data, StandardCharsets.UTF_8)));
    }
}
