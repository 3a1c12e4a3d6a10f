/*
 * Dispatches on caseId to one operation on the session's connection: generating a message id,
 * disconnecting, disconnecting under NonCancellable, or registering the message or event callback.
 */
package app.session.els

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class ConnectionTask(private val connection: ElsSession, private val caseId: Int) {
    suspend fun run(): Any {
        return when (caseId) {
            // Case 0 converts the generated id through Number to Int.
            0 -> (connection.connection.genMessageId_OGnWXxg() as Number).toInt()
            1 -> {
                connection.connection.disconnect()
                Unit
            }
            // the disconnect must finish even if the caller is cancelled
            2 -> withContext(NonCancellable) { ConnectionTask(connection, 1).run() }
            3 -> {
                connection.connection.setUniMsgCallBack(BizMessageCallback(connection))
                Unit
            }
            else -> {
                // Every caseId outside 0 to 3 lands here.
                connection.connection.setUniEventCallBack(ElsEventCallback(connection))
                Unit
            }
        }
    }
}
