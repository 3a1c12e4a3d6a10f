/*
 * Parses NMEA sentences into four per-system slots that other threads read through the singleton.
 * processNmeaData is the only writer, and it changes a slot only for RMC and GSA sentences whose
 * system it can tell.
 */
package com.tencent.map.geolocation.util;

/**
 * Keeps, per satellite system (0 GPS, 1 GLONASS, 2 BeiDou, 3 QZSS), whether its last RMC sentence
 * reported a valid fix ("A") and the PDOP, HDOP and VDOP of its last GSA sentence. The system of a
 * sentence comes from its talker id; combined "GN" sentences count for GPS unless a GSA names its
 * system in the NMEA 4.1 system-id field.
 */
public class NmeaAnalysis {

    /**
     * Built when the class loads, so every caller reads and writes the same four slots.
     */
    private static final NmeaAnalysis INSTANCE = new NmeaAnalysis();

    private final SatelliteSystem[] systems = {
            new SatelliteSystem(), new SatelliteSystem(), new SatelliteSystem(), new SatelliteSystem()
    };

    public static NmeaAnalysis getInstance() {
        return INSTANCE;
    }

    /**
     * There is no bounds check: a type outside 0..3 throws ArrayIndexOutOfBoundsException.
     */
    public SatelliteSystem getSatelliteSystem(int type) {
        return systems[type];
    }

    /** The GnssStatus that GnssStatusAnalysis processed last, or null before the first one. */
    public Object getLastGnssStatus() {
        return GnssStatusAnalysis.lastInfo.getGnssInfo();
    }

    /**
     * Reads one sentence. Sentences other than RMC and GSA, and those of an unknown talker, change
     * nothing.
     */
    public void processNmeaData(String nmea) {
        // At least six characters are needed before fields[0] is cut into "$", a two-letter talker
        // and the sentence, as in "$GPRMC". The test runs before trim, so leading whitespace
        // rejects the line.
        if (nmea == null || nmea.length() < 6 || nmea.charAt(0) != '$') {
            return;
        }
        String data = nmea.trim();
        // The "*hh" checksum is cut off but not verified, so the last field is compared without
        // it.
        int checksum = data.indexOf('*');
        if (checksum > 0) {
            data = data.substring(0, checksum);
        }
        // The -1 limit keeps trailing empty fields, so indexes such as 15..18 stay in place when
        // values are blank.
        String[] fields = data.split(",", -1);
        String talker = fields[0].substring(1, 3);
        String sentence = fields[0].substring(3);
        if ("RMC".equals(sentence) && fields.length > 2) {
            int type = systemOfTalker(talker);
            if (type >= 0) {
                // RMC field 2 is the status: "A" gives 1, and any other value, such as "V", gives
                // 0.
                systems[type].isAvailable = "A".equals(fields[2]) ? 1 : 0;
            }
        } else if ("GSA".equals(sentence) && fields.length > 17) {
            int type = systemOfTalker(talker);
            // Only a combined "GN" sentence is re-routed by its system id.
            // "$GNGSA,...,1.2,0.8,0.9,4" goes to BeiDou's slot, while an id of "3" gives -1, so
            // that sentence is dropped.
            if ("GN".equals(talker) && fields.length > 18 && fields[18].length() > 0) {
                type = systemOfId(fields[18]);
            }
            if (type >= 0) {
                SatelliteSystem system = systems[type];
                system.pdop = parseDop(fields[15]);
                system.hdop = parseDop(fields[16]);
                system.vdop = parseDop(fields[17]);
            }
        }
    }

    private static int systemOfTalker(String talker) {
        switch (talker) {
            case "GP":
            case "GN":
                return 0;
            case "GL":
                return 1;
            case "BD":
            case "GB":
                return 2;
            case "QZ":
            case "GQ":
                return 3;
            default:
                return -1;
        }
    }

    /** NMEA 4.1 system ids: 1 GPS, 2 GLONASS, 4 BeiDou, 5 QZSS; Galileo (3) has no slot here. */
    private static int systemOfId(String id) {
        switch (id) {
            case "1":
                return 0;
            case "2":
                return 1;
            case "4":
                return 2;
            case "5":
                return 3;
            default:
                return -1;
        }
    }

    /** An empty or malformed value reads as 0, which callers treat as no DOP. */
    private static float parseDop(String value) {
        try {
            return value.length() == 0 ? 0 : Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Each value is volatile on its own, and the three DOPs of one GSA are written one after
     * another.
     */
    public static class SatelliteSystem {
        private volatile int isAvailable;
        private volatile float pdop;
        private volatile float hdop;
        private volatile float vdop;

        public int getIsAvailable() {
            return isAvailable;
        }

        public float getHdop() {
            return hdop;
        }

        public float getVdop() {
            return vdop;
        }

        public float getPdop() {
            return pdop;
        }
    }
}
