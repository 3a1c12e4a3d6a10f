/*
 * Declares the suspending operations a connection offers: sending business messages, pings and
 * acks, reporting app events, querying the current event, installing message and event callbacks,
 * and disconnecting. Every method takes a Kotlin Continuation and returns Object, which is the
 * form a Kotlin suspend function takes when called from Java, so a result arrives either directly
 * or later through the continuation.
 */
package uniffi.els;

import kotlin.coroutines.Continuation;

public interface UniElsConnectionInterface {

    /**
     * Shared stateless Companion singleton.
     */
    public static final Companion COMPANION = Companion.INSTANCE;

    Object disconnect(Continuation continuation);

    Object genMessageId_OGnWXxg(Continuation continuation);

    Object queryCurrentEvent(Continuation continuation);

    Object reportAppEvent_OsBMiQA(UniAppEventType uniAppEventType, int eventValue, Continuation continuation);

    Object sendAck_lBUiN5w(byte ackType, int messageId, int sequence, Continuation continuation);

    Object sendBizMessage_OpIH0os(byte bizType, byte[] payload, UniSerializeAlg uniSerializeAlg, UniBizMode uniBizMode, int messageId, int sequence, int timeout, Continuation continuation);

    Object sendPing_t3GQkyU(int messageId, int timeout, Continuation continuation);

    Object setUniEventCallBack(UniEventCallback uniEventCallback, Continuation continuation);

    Object setUniMsgCallBack(UniMsgCallback uniMsgCallback, Continuation continuation);

    public static final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }
    }
}
