/*
 * Takes a string and a byte array, optionally with a header map, and returns a Bundle.
 */
package app.scoring;

import android.os.Bundle;

import java.util.HashMap;

public interface BundleRequester {
    Bundle request(String str, byte[] bArr);

    Bundle requestWithHeaders(String str, byte[] bArr, HashMap<String, String> hashMap);
}
