/*
 * Process-wide access point for request components. The static factory field starts as a
 * DefaultRequestFactory, and getInstance returns whatever that field holds. Assigning the public
 * field swaps the implementation for later callers.
 */
package app.scoring;

public abstract class HttpClientFactory {
    public static HttpClientFactory factory = new DefaultRequestFactory();

    @Deprecated
    public abstract HttpAliveClient getConfig();

    public static HttpClientFactory getInstance() {
        return factory;
    }

    public abstract CorsCipher createListener(CipherKind.RequestCallback callback);

    @Deprecated
    public abstract UploadWorker createTask(UploadContext uploadContext);
}
