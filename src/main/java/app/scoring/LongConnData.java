/*
 * Wraps one long-connection message for the data bus as plain public fields that the constructor
 * sets. The bus sees type 28 and the raw payload bytes.
 */
package app.scoring;

import com.tencent.map.geolocation.databus.base.BaseBusData;

/**
 * A message that arrived over the long connection (data-bus type 28): its sub-type, key and
 * payload. Route matching hands sub-type 9 (reflow location info) to the upstream listener.
 */
public class LongConnData extends BaseBusData {
    public int subType;
    public String key;
    public byte[] data;

    public LongConnData(int subType, String key, byte[] data) {
        this.subType = subType;
        this.key = key;
        this.data = data;
    }

    public int getSubType() {
        return subType;
    }

    public String getKey() {
        return key;
    }

    public byte[] getData() {
        return data;
    }

    @Override
    public int getType() {
        return 28;
    }

    @Override
    public byte[] toByteArray() {
        // Hands out the payload array itself. A null payload becomes the shared empty array, so
        // bus writers always get bytes.
        return data == null ? Constants.EMPTY_BYTES : data;
    }

    @Override
    public BaseBusData build(byte[] bArr) {
        return null;
    }
}
