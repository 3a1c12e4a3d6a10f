/*
 * Implementations get the logger itself along with the call's code, level, message and format
 * arguments.
 */
package interceptor;

/**
 * Sees each log call of the push SDK's logger before it is written, and decides whether it is.
 */
public interface LogInterceptor {
    void intercept(com.alibaba.sdk.android.push.oldagoo.d_2 logger, int code, int level, String msg, Object[] args);
}
