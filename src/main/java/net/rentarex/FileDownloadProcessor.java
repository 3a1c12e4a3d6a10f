/*
 * Downloads a response body into the file named by the request and reports the outcome to native
 * code. The base transform calls parseRaw, because the parent always uses mode 0; parseRaw streams
 * the body into the file and sets fileComplete. onResult then calls onSuccess, which sends a
 * ResponseBody2 with the request id, the network status and a reason of NONE or DATA_TO_FILE
 * through the native callback handle.
 */
package net.rentarex;

import com.tencent.gaya.foundation.api.comps.service.net.NetResponse;
import com.tencent.gaya.framework.tools.FileUtil;
import com.tencent.gaya.framework.tools.Streams;
import com.tencent.lbs.lib.jce.qmaplbs.NetErrorReason;
import app.opensdk.protocol.RequestBody2;
import app.opensdk.protocol.ResponseBody2;
import com.tencent.lbs.lib.jni.NetworkJNI;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

public final class FileDownloadProcessor extends NativeRequestProcessor {
    /**
     * Set by parseRaw and read by onSuccess, so parseRaw must run first for the reason to reflect
     * this download.
     */
    public boolean fileComplete;

    public FileDownloadProcessor(long j, RequestBody2 requestBody) {
        super(j, requestBody);
    }

    @Override
    public final void onSuccess(byte[] bArr) {
        ResponseBody2 responseBody = new ResponseBody2();
        responseBody.reqid = ((RequestBody2) this.request).reqid;
        responseBody.status = this.networkStatus;
        // The reason is the only success signal: NONE when the whole body reached the file,
        // DATA_TO_FILE otherwise. Unlike the parent, status carries networkStatus and no data
        // bytes are attached.
        responseBody.reason = (this.fileComplete ? NetErrorReason.NONE : NetErrorReason.DATA_TO_FILE).value();
        NetworkJNI.callbackToNative(this.callbackHandle, responseBody.toByteArray("utf-8"));
    }

    @Override
    public final byte[] parseRaw(NetResponse netResponse) {
        RequestBody2 requestBody = (RequestBody2) this.request;
        try {
            // The file is written only if the response is available and FileUtil.createFile
            // succeeds. Otherwise control falls to the parent parseRaw, which returns the body
            // bytes or null.
            if (netResponse.available() && FileUtil.createFile(requestBody.file)) {
                InputStream inputStream = netResponse.getDataBody().streamData();
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(requestBody.file);
                    try {
                        long piped = Streams.pipe(inputStream, fileOutputStream);
                        // If piping moved zero bytes, the in-memory body is written to the file
                        // instead.
                        if (piped == 0) {
                            FileUtil.write(new File(requestBody.file), netResponse.getDataBody().data());
                        }
                        // fileComplete is true only when the piped count equals the body length.
                        // Example: a 100-byte body piped whole gives true. After the zero-byte
                        // fallback write, piped is still 0, so this is true only for an empty
                        // body.
                        this.fileComplete = piped == netResponse.getDataBody().length();
                    } finally {
                        // Both streams are closed in finally blocks, output first, even if piping
                        // or writing throws.
                        Streams.safeClose(fileOutputStream);
                    }
                } finally {
                    Streams.safeClose(inputStream);
                }
                // An empty array is returned on this path because the file holds the data and
                // onSuccess ignores the bytes.
                return new byte[0];
            }
        } catch (Exception e) {
            // Any exception clears fileComplete and falls through to the parent parseRaw, so
            // onSuccess reports DATA_TO_FILE.
            this.fileComplete = false;
        }
        return super.parseRaw(netResponse);
    }

    @Override
    public final void onResult(Object obj) {
        onSuccess((byte[]) obj);
    }
}
