/*
 * Wraps EngineHttpClient POST and GET calls as methods that return response bytes. Each returns
 * null when the client reports failure, when the call throws, or when the success callback has not
 * run by the time the client call returns.
 */
package app.scoring;

public class HttpFetcher {
    public static final String TAG = "wk";

    public static byte[] fetchWithBody(final String url, byte[] body) {
        try {

            // A one-element array lets the anonymous callback store the data. The method returns
            // whatever the array holds right after post returns.
            final byte[][] result = {null};

            EngineHttpClient.post(url, body, new EngineHttpClient.Callback() {
                @Override
                public void onSuccessed(byte[] data) {
                    result[0] = data;
                }

                @Override
                public void onFailed(String reason) {
                }
            });

            return result[0];
        } catch (Throwable e) {
            if (Logger3.enabled) {
                Logger3.log(TAG, "", e);
            }

            return null;
        }
    }

    public static byte[] fetch(final String url)
    {
        try
        {
            final byte[][] result = {null};
            EngineHttpClient.get(url, new EngineHttpClient.Callback()
            {
                @Override
                public void onSuccessed(byte[] data)
                {
                    result[0] = data;
                }

                @Override
                public void onFailed(String reason){}
            });

            return result[0];
        } catch (Exception e)
        {
            if (Logger3.enabled)
            {
                Logger3.log(TAG, "", e);
            }

            return null;
        }
    }

}
