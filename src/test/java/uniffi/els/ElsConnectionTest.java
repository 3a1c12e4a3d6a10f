/*
 * Checks the ELS connection binding against a loopback endpoint, calling its Kotlin suspend
 * functions from Java. await runs one such call inside runBlocking and passes the coroutine's
 * continuation as the trailing argument, so each call blocks until it completes. The first test
 * registers an event callback that releases a latch on connect and a message callback that answers
 * every request. It then sends a request and expects that answer back. The second test expects a
 * send after disconnect to throw.
 */
package uniffi.els;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

public class ElsConnectionTest {

    private static Object await(Function1<Continuation<Object>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (Function2) (scope, continuation) -> call.invoke((Continuation<Object>) continuation));
    }

    private static UniElsConnection connect() {
        return UniElsConnection.Companion.buildConnection__Nb5tCc("loopback:9001", 5000L, false, "key", "token",
                "device", "vin", "source", "area", "work", "1.0.0", 1, 1, "bundle");
    }

    @Test
    public void requestIsAnsweredByTheReplyItProvokes() throws Exception {
        UniElsConnection connection = connect();
        CountDownLatch connected = new CountDownLatch(1);
        await(c -> connection.setUniEventCallBack(new UniEventCallback() {
            public void onClosed(UniElsCloseReason reason) {
            }

            public void onConnected() {
                connected.countDown();
            }

            public void onConnecting() {
            }

            public void onDisconnected(String error) {
            }
        }, c));
        await(c -> connection.setUniMsgCallBack((messageId, bizType, payload, mode) -> {
            // The answer is the payload followed by " received", so "order 42" becomes "order 42
            // received".
            byte[] reply = (new String(payload, StandardCharsets.UTF_8) + " received").getBytes(StandardCharsets.UTF_8);
            try {
                // Sent as REPLY_ANSWER with the request's messageId and bizType; the nested
                // runBlocking holds the callback until the send completes.
                await(r -> connection.sendBizMessage_OpIH0os(bizType, reply, UniSerializeAlg.NONE, UniBizMode.REPLY_ANSWER,
                        messageId, 5, 5, r));
            } catch (InterruptedException e) {
                // The callback cannot throw the checked InterruptedException, so it is wrapped.
                throw new IllegalStateException(e);
            }
        }, c));
        // Waits up to 5 seconds for onConnected before any request is sent.
        assertTrue(connected.await(5, TimeUnit.SECONDS));
        assertEquals(UniElsEvent.ON_CONNECTED, await(connection::queryCurrentEvent));

        int messageId = (Integer) await(connection::genMessageId_OGnWXxg);
        byte[] answer = (byte[]) await(c -> connection.sendBizMessage_OpIH0os((byte) 7,
                "order 42".getBytes(StandardCharsets.UTF_8), UniSerializeAlg.PROTO_BUF, UniBizMode.NEED_ANSWER, messageId, 5, 5, c));

        assertArrayEquals("order 42 received".getBytes(StandardCharsets.UTF_8), answer);
        connection.destroy();
    }

    @Test(expected = UniElsException.SessionAlreadyClosed.class)
    public void sendingOnADisconnectedConnectionFails() throws Exception {
        UniElsConnection connection = connect();
        await(connection::disconnect);
        // Must throw UniElsException.SessionAlreadyClosed, which the test annotation expects.
        await(c -> connection.sendPing_t3GQkyU(1, 5, c));
    }
}
