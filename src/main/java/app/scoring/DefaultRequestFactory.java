/*
 * Returns null for every product of the HttpClientFactory hooks. Any caller must therefore handle
 * a null client, cipher or task itself.
 */
package app.scoring;

/**
 * The default HTTP client factory. The CORS SDK that would make the request cipher is not part of
 * this build, so no cipher is made and callers take their no-cipher path; the deprecated keep-alive
 * client and upload task are not made either.
 */
public class DefaultRequestFactory extends HttpClientFactory {
    @Deprecated
    @Override
    public HttpAliveClient getConfig() {
        return null;
    }

    /**
     * The callback kind is ignored, and every call gives null.
     */
    @Override
    public CorsCipher createListener(CipherKind.RequestCallback callback) {
        return null;
    }

    @Deprecated
    @Override
    public UploadWorker createTask(UploadContext uploadContext) {
        return null;
    }
}
