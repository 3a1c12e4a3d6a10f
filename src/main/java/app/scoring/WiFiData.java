/*
 * Serializes Wi-Fi state and stored scan results into a JSON payload for the bus. Callers fill the
 * public fields, then toByteArray calls toJson and encodes the text as UTF-8. toJson always writes
 * the timing and state flags, and it adds the connected network's details only when connected is
 * true. Stored results go out as parallel arrays, and string values pass through appendEscaped so
 * they stay valid JSON strings.
 */
package app.scoring;

import com.tencent.map.geolocation.databus.base.BaseBusData;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Bus data carrying the Wi-Fi state and stored scan results, serialized as JSON.
 */
public class WiFiData extends BaseBusData {

    public boolean wifiEnabled;
    public boolean connected;

    public String connectedMac;
    public boolean scanAllowed;
    public String connectedName;
    public boolean hotspot;
    public int storedCount;

    public long storedTime;
    public long tick;
    public int useCount;
    public long utc;
    public int fixCount;
    public int connectedRssi;
    public List<Integer> storedRssi;
    public List<Long> storedTimestamps;
    public List<String> storedMacs;
    public List<String> storedNames;

    /**
     * Lists start empty so toJson can iterate them without null checks, and "*" stands in for the
     * connected network's mac and name until they are set.
     */
    public WiFiData() {
        this.utc = 0L;
        this.tick = 0L;
        this.wifiEnabled = false;
        this.scanAllowed = false;
        this.storedCount = 0;
        this.storedTime = 0L;
        this.storedRssi = new ArrayList<>();
        this.storedTimestamps = new ArrayList<>();
        this.storedMacs = new ArrayList<>();
        this.storedNames = new ArrayList<>();
        this.connected = false;
        this.connectedRssi = 0;
        this.connectedMac = "*";
        this.connectedName = "*";
        this.hotspot = false;
        this.fixCount = 0;
        this.useCount = 0;
    }

    @Override
    public BaseBusData build(byte[] payload) {
        return null;
    }

    @Override
    public byte[] toByteArray() {
        try {
            String content = toJson();
            if (Logger3.isEnabled()) {
                Logger3.log("WiFiData", "toByteArray:" + content);
            }
            return content.getBytes(StandardCharsets.UTF_8);
        } catch (Throwable error) {
            if (Logger3.isEnabled()) {
                Logger3.log("WiFiData", getType() + " toByteArray() error.",
                        error);
            }
            return Constants.EMPTY_BYTES;
        }
    }

    public final String toJson() {
        // Initial capacity is 300 plus 40 per stored entry, so storedCount 5 gives 300 + 200 =
        // 500; this is only a sizing hint.
        StringBuilder buffer = new StringBuilder(300 + (this.storedCount * 40));
        buffer.append("{\"utc\":");
        buffer.append(utc);
        buffer.append(",\"tick\":");
        buffer.append(tick);
        buffer.append(",\"wiEn\":");
        buffer.append(wifiEnabled);
        buffer.append(",\"alSc\":");
        buffer.append(scanAllowed);
        buffer.append(",\"isConnW\":");
        buffer.append(connected);
        // These six keys appear only when connected is true, so a reader of the JSON has to treat
        // them as optional.
        if (connected) {
            buffer.append(",\"rssi\":");
            buffer.append(connectedRssi);
            buffer.append(",\"mac\":\"");
            appendEscaped(buffer, connectedMac);
            buffer.append("\",\"name\":\"");
            appendEscaped(buffer, connectedName);
            buffer.append("\",\"hot\":");
            buffer.append(hotspot);
            buffer.append(",\"sFix\":");
            buffer.append(fixCount);
            buffer.append(",\"sUse\":");
            buffer.append(useCount);
        }

        buffer.append(",\"swSize\":");
        buffer.append(storedCount);
        buffer.append(",\"swTime\":");
        buffer.append(storedTime);
        // storedCount picks this branch, not the list sizes. With a count of 0, fixed empty arrays
        // are written and swName is left out. Otherwise every array, swName included, takes its
        // length from its own list.
        if (storedCount == 0) {
            buffer.append(",\"swRssi\":[],\"swTs\":[],\"swMac\":[]");
        } else {
            buffer.append(",\"swRssi\":");
            // List.toString gives the bracketed, comma-separated form such as [-60, -72], which
            // parses as a JSON array of integers.
            buffer.append(storedRssi.toString());

            // the first timestamp is absolute, the following ones are relative to it
            buffer.append(",\"swTs\":[");
            boolean comma = false;
            long relTime = 0L;
            // Timestamps 1000, 1500 and 1700 come out as [1000,500,700]; the index test, not
            // comma, places the separators in this array.
            for (int i = 0; i < storedTimestamps.size(); i++) {
                if (i == 0) {
                    buffer.append(storedTimestamps.get(i));
                    relTime = storedTimestamps.get(i);
                } else {
                    buffer.append(',');
                    buffer.append(storedTimestamps.get(i) - relTime);
                }
            }
            buffer.append("],\"swMac\":[");
            comma = false;
            // comma is reset before each array so that separators fall only between elements; each
            // MAC is quoted and escaped.
            for (int i = 0; i < storedMacs.size(); i++) {
                if (comma) {
                    buffer.append(',');
                }
                comma = true;
                buffer.append('"');
                appendEscaped(buffer, storedMacs.get(i));
                buffer.append('"');
            }
            buffer.append("],\"swName\":[");
            comma = false;
            for (int i = 0; i < storedNames.size(); i++) {
                if (comma) {
                    buffer.append(',');
                }
                comma = true;
                buffer.append('"');
                appendEscaped(buffer, storedNames.get(i));
                buffer.append('"');
            }
            buffer.append(']');
        }
        buffer.append('}');
        return buffer.toString();
    }

    private static void appendEscaped(StringBuilder sb, String value) {
        String text = String.valueOf(value);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            switch (c) {
                case '"':
                    sb.append("\\\"");
                    break;
                case '\\':
                    sb.append("\\\\");
                    break;
                case '\n':
                    sb.append("\\n");
                    break;
                case '\r':
                    sb.append("\\r");
                    break;
                case '\t':
                    sb.append("\\t");
                    break;
                case '\b':
                    sb.append("\\b");
                    break;
                case '\f':
                    sb.append("\\f");
                    break;
                default:
                    // U+2028 and U+2029 are allowed raw in JSON strings but end lines in
                    // JavaScript source, so escaping them lets the text be embedded there.
                    if (c < 0x20 || c == '\u2028' || c == '\u2029') {
                        sb.append(String.format("\\u%04x", (int) c));
                    } else {
                        sb.append(c);
                    }
                    break;
            }
        }
    }

    @Override
    public int getType() {
        return 29;
    }
}
