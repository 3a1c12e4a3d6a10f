/*
 * Runs one suspended action picked by caseId, casting receiver and argument to what that case
 * needs: collecting a flow into a consumer, sending an ElsMessage, or invoking a suspend block on
 * a scope.
 */
package app.session.flow

import androidx.core.util.Consumer
import app.navigation.map.ChannelHolder
import app.session.els.ElsMessage
import app.session.els.ElsSession
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import uniffi.els.UniBizMode
import uniffi.els.UniSerializeAlg

class MessageFlowContinuation(private val caseId: Int, private val receiver: Any?, private val argument: Any?) {
    suspend fun invoke(): Any? {
        return when (caseId) {
            0 -> {
                (receiver as Flow<Any?>).collect(ChannelHolder(2, argument as Consumer<Any?>))
                Unit
            }
            // Case 1 returns the send result, and bizId is narrowed to Byte, so its higher bits
            // are dropped.
            1 -> (receiver as ElsSession).connection.sendBizMessage_OpIH0os((argument as ElsMessage).bizId.toByte(), argument.data, UniSerializeAlg.PROTO_BUF, UniBizMode.NEED_ANSWER, argument.messageId, 5, 5)
            else -> {
                (receiver as suspend CoroutineScope.() -> Unit).invoke(argument as CoroutineScope)
                Unit
            }
        }
    }
}
