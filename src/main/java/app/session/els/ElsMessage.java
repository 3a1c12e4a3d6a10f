/*
 * Value object for one outgoing business message: the business id, the message id and the payload
 * bytes. Equality and hash use the array contents, not the array's identity.
 */
package app.session.els;

import java.util.Arrays;

public final class ElsMessage {
    public final int bizId;
    public final byte[] data;
    public final int messageId;

    public ElsMessage(int bizId, int messageId, byte[] data) {
        this.bizId = bizId;
        // The caller's array is stored as is, so later changes to it alter equals and hashCode.
        this.data = data;
        this.messageId = messageId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ElsMessage) {
                ElsMessage message = (ElsMessage) other;
                int messageId = message.messageId;
                if (this.messageId == messageId && bizId == message.bizId && Arrays.equals(data, message.data)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, messageId 2 and bizId 3 give (2*31+3)*31 = 2015 before the payload hash is
        // added.
        int result = (messageId * 31 + bizId) * 31;
        return Arrays.hashCode(data) + result;
    }

    @Override
    public final String toString() {
        // Prints only the payload length, not its bytes.
        return new StringBuilder("ElsMessage(messageId=").append(messageId).append(", bizId=").append(bizId)
                .append(", dataSize=").append(data.length).append(')').toString();
    }
}
