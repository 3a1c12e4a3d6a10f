/*
 * Immutable pair of an error code and a message, both set once in the constructor; toString prints
 * them unchanged.
 */
package navdata;

/**
 * Why a route search failed.
 */
public class RouteErrorInfo {
    public final int code;          // 错误码
    public final String message;    // 错误信息

    public RouteErrorInfo(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "RouteErrorInfo{code=" + code + ", message='" + message + "'}";
    }
}
