/*
 * Mutable holder for the code and message of a navigation start that failed; toString prints both
 * fields as they are, including a null message.
 */
package navdata;

/**
 * Why starting navigation failed.
 */
public class NavFailureInfo {
    public int code;        // 错误码
    public String message;  // 错误信息

    @Override
    public String toString() {
        return "NavFailureInfo{code=" + code + ", message='" + message + "'}";
    }
}
