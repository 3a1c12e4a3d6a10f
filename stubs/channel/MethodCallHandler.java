// Stands in for Flutter's MethodChannel.MethodCallHandler: answers the method calls that arrive on a channel.
package channel;

import invocation.MethodCall;
import invocation.MethodResult;

public interface MethodCallHandler {
    void onMethodCall(MethodCall call, MethodResult result);
}
