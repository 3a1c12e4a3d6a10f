/*
 * Replies to message msgId on the session's connection; an Exception from the send is swallowed.
 */
package app.session.els

import uniffi.els.UniBizMode
import uniffi.els.UniSerializeAlg

class SendReplyTask(private val connection: ElsSession, private val msgType: Byte, private val payload: ByteArray, private val msgId: Int) {
    suspend fun run() {
        try {
            // The payload goes raw with UniSerializeAlg.NONE and is tagged REPLY_ANSWER.
            connection.connection.sendBizMessage_OpIH0os(msgType, payload, UniSerializeAlg.NONE, UniBizMode.REPLY_ANSWER, msgId, 5, 5)
        } catch (e: Exception) {
            // a failed reply is ignored
        }
    }
}
