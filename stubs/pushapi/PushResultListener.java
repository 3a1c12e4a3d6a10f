// Stands in for the push SDK's CommonCallback (com.alibaba.sdk.android.push.CommonCallback): the answer to a push
// service call, a response on success or an error code and message on failure.
package pushapi;

public interface PushResultListener {
    void onSuccess(String response);

    void onFailed(String errorCode, String errorMessage);
}
