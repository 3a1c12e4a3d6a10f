/*
 * Acknowledges one message, by msgType and ackId, on the session's connection, swallowing any
 * Exception.
 */
package app.session.els

class SendAckTask(private val connection: ElsSession, private val msgType: Byte, private val ackId: Int) {
    suspend fun run() {
        try {
            connection.connection.sendAck_lBUiN5w(msgType, ackId, 5)
        } catch (e: Exception) {
            // a failed acknowledgement is ignored
        }
    }
}
