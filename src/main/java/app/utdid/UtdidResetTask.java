/*
 * Sends the current utdid to a configurable HTTP endpoint and, when a signed reply carries a valid
 * reset signal, regenerates the utdid in local storage. execute drives the flow: buildRequestBody
 * serialises a JSON payload, applies RC4 and Base64-encodes it; sendRequest posts it with HMAC-MD5
 * signature headers and returns the reply only if its signature matches; parseResponse then looks
 * for data.utdid and calls UtdidStore. Each stage logs and swallows its own errors, returning null
 * or doing nothing, so no failure reaches the calling thread.
 */
package app.utdid;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;

import app.meta.AppMetaReader;
import identity.UtdidStore;
import logging.TagLogger;
import validation.SignalValidator;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.json.JSONObject;

public final class UtdidResetTask {
    public static final TagLogger logger = new TagLogger("UtdidResetTask");

    public final Context context;

    public UtdidResetTask(Context context, String utdid) {
        this.context = context;
        this.utdid = utdid;
    }

    /**
     * Drains the stream in 2048-byte chunks until read returns -1, closes it, then decodes all
     * bytes at once as UTF-8, so a multi-byte character split across two chunks still decodes
     * correctly.
     */
    public static String readStream(InputStream in) throws IOException {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        byte[] buffer = new byte[2048];

        DataInputStream din = new DataInputStream(in);
        while (true) {
            int len = din.read(buffer);
            if (len == -1) {
                break;
            }
            bos.write(buffer, 0, len);
        }
        din.close();

        return bos.toString("UTF-8");
    }

    private static final String SIGNATURE_KEY_NAME = "SIGNATURE_KEY_PLACEHOLDER";

    public final String utdid;

    /**
     * The key is derived by adding each byte's index to the key name's bytes (b0, b1, b2 become
     * b0, b1+1, b2+2), hex-encoding that and using the hex text's bytes as the HMAC-MD5 key; the
     * 16-byte MAC comes back as 32 lowercase hex characters.
     */
    public static String hmacMd5Hex(String signData) {
        try {
            byte[] keyBytes = SIGNATURE_KEY_NAME.getBytes();
            for (byte i = 0; i < keyBytes.length; i++) {
                keyBytes[i] = (byte) (keyBytes[i] + i);
            }
            String key = toHex(keyBytes);
            Mac mac = Mac.getInstance("HmacMD5");
            mac.init(new SecretKeySpec(key.getBytes(), "HmacMD5"));
            byte[] rawHmac = mac.doFinal(signData.getBytes());
            return toHex(rawHmac);
        } catch (Throwable e) {
            logger.exception("hmacMd5Hex failed", e);
            // On any failure a fixed 16-character string is returned rather than null, so callers
            // always receive text to encode.
            return "0000000000000000";
        }
    }

    public static final char[] hexDigits = "0123456789abcdef".toCharArray();

    public static String toHex(byte[] buf) {
        StringBuilder result = new StringBuilder(2 * buf.length);
        for (byte b : buf) {
            // Masking with 0xF0 before the unsigned shift keeps the sign bit out, so byte -1
            // (0xFF) yields "ff" and not an index error.
            result.append(hexDigits[(b & 0xF0) >>> 4]).append(hexDigits[b & 0x0F]);
        }
        return result.toString();
    }

    private static final String RC4_KEY = "RC4_KEY_PLACEHOLDER";

    /**
     * RC4: the key schedule permutes s using the key characters cyclically, then each byte is
     * XORed with the next keystream byte. XOR with the same keystream undoes itself, so one call
     * both encrypts and decrypts; the input array is copied and left unchanged, and empty input
     * yields an empty array.
     */
    public static byte[] rc4Transform(byte[] input) {
        int i = 0;
        int j = 0;
        int[] s = new int[256];
        int n;
        for (i = 0; i < 256; i++) {
            s[i] = i;
        }
        for (i = 0; i < 256; i++) {
            n = (int) RC4_KEY.charAt(i % RC4_KEY.length());
            j = (n + s[i] + j) % 256;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
        }

        byte[] result = new byte[input.length];
        System.arraycopy(input, 0, result, 0, input.length);

        i = 0;
        j = 0;
        for (n = 0; n < result.length; n++) {
            i = (i + 1) % 256;
            j = (j + s[i]) % 256;
            int t = s[i];
            s[i] = s[j];
            s[j] = t;
            int k = s[(s[i] + s[j]) % 256];
            result[n] = (byte) (result[n] ^ k);
        }
        return result;
    }

    public final String buildRequestBody() {
        try {
            String pkgName = context.getPackageName();

            // TreeMap hands the entries over sorted by key (appName, appkey, audid, utdid).
            TreeMap<String, String> data = new TreeMap<String, String>();
            data.put("audid", "");
            data.put("utdid", utdid);
            data.put("appkey", "");
            data.put("appName", pkgName);

            // This timestamp is taken separately from the header timestamp in sendRequest, so the
            // two can differ by a few milliseconds.
            String jsonPayload = "{\"type\":\"audid\""
                    + ",\"timestamp\":" + String.valueOf(System.currentTimeMillis())
                    + ",\"data\":" + new JSONObject(data).toString() + "}";

            logger.debug("buildRequestBody: " + jsonPayload);

            byte[] encryptedBytes = rc4Transform(jsonPayload.getBytes());

            // NO_WRAP keeps the text on one line; the same string is both the posted body and the
            // tail of the signed data.
            return Base64.encodeToString(encryptedBytes, Base64.NO_WRAP);
        } catch (Throwable e) {
            logger.exception("buildRequestBody failed", e);
            return null;
        }
    }

    public final void execute() {
        String pkgName = context.getPackageName();
        logger.debug("execute: utdid=" + utdid + ", package=" + pkgName);
        try {
            String body = buildRequestBody();
            // isEmpty also covers the null that buildRequestBody returns on failure, so no request
            // is sent then.
            if (TextUtils.isEmpty(body)) {
                logger.warn("request body is empty");
                return;
            }
            logger.debug("request body length=" + body.length());

            String respData = sendRequest(body);
            if (!TextUtils.isEmpty(respData)) {
                logger.debug("response body: " + respData);
                parseResponse(respData);
            } else {
                logger.warn("response body is empty");
            }
        } catch (Throwable e) {
            logger.exception("execute failed", e);
        }
    }

    /**
     * Acts only when data.utdid exists and SignalValidator accepts it; code is logged but decides
     * nothing. For example {"code":0,"data":{}} returns without a reset, and a non-object data
     * makes getJSONObject throw, which is caught below.
     */
    public final void parseResponse(String respData) {
        try {
            JSONObject respJson = new JSONObject(respData);
            int code = respJson.optInt("code", -1);
            logger.debug("parseResponse: code=" + code);

            if (!respJson.has("data")) {
                logger.debug("parseResponse: no data field");
                return;
            }
            JSONObject dataObj = respJson.getJSONObject("data");

            if (!dataObj.has("utdid")) {
                logger.debug("parseResponse: no utdid in data (no reset needed)");
                return;
            }

            String checkStr = dataObj.getString("utdid");
            boolean isValid = SignalValidator.isValid(checkStr);
            logger.debug("parseResponse: reset signal valid=" + isValid);
            if (isValid) {

                logger.debug("Server requested utdid reset, regenerating locally");
                // Only the stored value changes; UtdidManager.utdid keeps the old value for the
                // rest of this process.
                boolean result = UtdidStore.regenerateUtdid(context);
                if (result) {
                    logger.debug("Utdid regenerated, will take effect on next cold start");
                } else {
                    logger.error("Failed to regenerate utdid");
                }
            }
        } catch (Throwable e) {
            logger.exception("parseResponse failed", e);
        }
    }

    public final String sendRequest(String body) {
        HttpURLConnection con = null;
        try {
            // Reads AppMetaReader.logger, which loads AppMetaReader.
            TagLogger metaLogger = AppMetaReader.logger;
            // The UTDID service address is a setting that points at this machine.
            String address = System.getProperty("rider.utdid.url", "http://localhost/v2.0/a/audid/req/");
            // The address comes from the rider.utdid.url system property, falling back to the
            // localhost default.
            URL url = new URL(address);
            con = (HttpURLConnection) url.openConnection();

            con.setRequestMethod("POST");
            con.setDoInput(true);
            con.setDoOutput(true);
            con.setUseCaches(false);
            con.setConnectTimeout(10000);
            con.setReadTimeout(10000);
            con.setRequestProperty("Content-Type", "text/plain");
            con.setRequestProperty("Charset", "UTF-8");

            String pkgName = context.getPackageName();
            String encodedPkgName = URLEncoder.encode(pkgName, "UTF-8");
            String timestamp = String.valueOf(System.currentTimeMillis());

            con.setRequestProperty("x-audid-appkey", "");
            con.setRequestProperty("x-audid-appname", encodedPkgName);
            con.setRequestProperty("x-audid-sdk", "2.5.3-mini");
            con.setRequestProperty("x-audid-timestamp", timestamp);


            // Joined with no separators in this order, reusing the header timestamp: package
            // "a.b", timestamp "1000" and body "XYZ" give "a.b2.5.3-mini1000XYZ".
            String signData = pkgName + "2.5.3-mini" + timestamp + body;
            logger.debug("signData headers part: ["
                    + pkgName + "][2.5.3-mini][" + timestamp + "]");
            logger.debug("signData total length=" + signData.length()
                    + ", body length=" + body.length());

            String signatureHex = hmacMd5Hex(signData);
            logger.debug("computed signature hex: " + signatureHex);
            // The header carries Base64 of the hex text, not of the raw MAC, so 32 hex characters
            // become 44 Base64 characters.
            String signature = Base64.encodeToString(signatureHex.getBytes(), Base64.NO_WRAP);
            con.setRequestProperty("signature", signature);

            logger.debug("sendRequest: url=" + address + ", timestamp=" + timestamp);
            con.connect();

            DataOutputStream out = new DataOutputStream(con.getOutputStream());
            // writeBytes keeps only the low byte of each char, which loses nothing because Base64
            // output is ASCII.
            out.writeBytes(body);
            out.flush();
            out.close();

            int responseCode = con.getResponseCode();
            logger.debug("sendRequest: responseCode=" + responseCode);

            // Any status other than 200, other 2xx codes included, takes the error branch, whose
            // read failures are ignored.
            if (responseCode == HttpURLConnection.HTTP_OK) {
                String respSignature = con.getHeaderField("signature");
                String respBody = readStream(con.getInputStream());

                logger.debug("sendRequest: respBody=" + respBody + ", respSignature=" + respSignature);

                boolean signatureVerify = false;
                // The reply is verified by recomputing the same Base64-of-hex HMAC over the body;
                // a missing header or empty body leaves signatureVerify false.
                if (!TextUtils.isEmpty(respBody) && !TextUtils.isEmpty(respSignature)) {
                    String respHex = hmacMd5Hex(respBody);
                    String expectedSignature = Base64.encodeToString(respHex.getBytes(), Base64.NO_WRAP);
                    signatureVerify = respSignature.equals(expectedSignature);
                }
                logger.debug("sendRequest: signatureVerify=" + signatureVerify);

                if (!TextUtils.isEmpty(respBody) && signatureVerify) {
                    return respBody;
                }
                if (!signatureVerify) {
                    logger.warn("sendRequest: signature verification failed");
                }
            } else {
                String errBody = null;
                try {
                    errBody = readStream(con.getErrorStream());
                    logger.warn("sendRequest: error response=" + errBody);
                } catch (Throwable ignored) {
                }
            }
        } catch (Throwable e) {
            logger.exception("sendRequest failed", e);
        } finally {
            // Runs on every path, including after a thrown exception, so the connection is always
            // released.
            if (con != null) {
                con.disconnect();
            }
        }
        // Reached on every path except a verified non-empty 200 reply, which execute treats as an
        // empty response.
        return null;
    }
}
