/*
 * Bus record of type 10 that carries a timestamp, a key and a value, and serializes them as a
 * small JSON object in UTF-8.
 */
package app.scoring;

import com.tencent.map.geolocation.databus.base.BaseBusData;

import java.nio.charset.StandardCharsets;

public class KeyValueBusData extends BaseBusData {
    public String key;
    public long timeMs;
    public String value;

    public KeyValueBusData(long timeMs, String key, String value) {
        this.timeMs = timeMs;
        this.key = key;
        this.value = value;
    }

    @Override
    public int getType() {
        return 10;
    }

    @Override
    public byte[] toByteArray() {
        try {
            StringBuilder stringBuilder = new StringBuilder(50);
            // For timeMs 5, key a and value b the text is {"timeMs":5,"key":"a","value":"b"}. Key
            // and value are placed between quotes as given, and a null one appends the text null.
            stringBuilder.append("{\"timeMs\":").append(this.timeMs);
            stringBuilder.append(",\"key\":\"").append(this.key);
            stringBuilder.append("\",\"value\":\"").append(this.value).append("\"}");
            String toStr = stringBuilder.toString();
            if (Logger3.isEnabled()) {
                Logger3.log("BaseBusData", "toByteArray:" + toStr);
            }
            return toStr.getBytes(StandardCharsets.UTF_8);
        } catch (Throwable th) {
            if (Logger3.isEnabled()) {
                Logger3.logError("BaseBusData", getType() + " toByteArray() error.", th);
            }
            // Any failure yields the shared empty array instead of an exception, so callers always
            // get a non-null result.
            return Constants.EMPTY_BYTES;
        }
    }

    @Override
    public BaseBusData build(byte[] bArr) {
        return null;
    }
}
