// Stands in for Flutter's MethodChannel.Result: the reply to one method call (a value, an error or not implemented).
package invocation;

public interface MethodResult {
    void success(Object result);

    void error(String errorCode, String errorMessage, Object errorDetails);

    void notImplemented();
}
