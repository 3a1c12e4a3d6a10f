// Stands in for the Oplus OS build information (com.oplus.os.OplusBuild, part of the vendor ROM, not here): this is
// not an Oplus OS build, so the OS version reads 0 and the OCS location client counts the system as unsupported.
package com.oplus.os;

public class OplusBuild {

    /** Version code of the Oplus OS; 0 where the OS is not Oplus OS. */
    public static int getOplusOSVERSION() {
        return 0;
    }
}
