// Stands in for the OAID SDK's vendor result callback (com.tencent.tmsqmsp.oaid2), which is not served.
package com.tencent.tmsqmsp.oaid2;

/**
 * Told once by the vendor identifier service whether the device supports OAID, with the OAID and
 * the AAID it read.
 */
public interface IVendorCallback {
    void onResult(boolean isSupport, String oaid, String aaid);
}
