// Stands in for the push SDK's pass-through message (com.alibaba.sdk.android.push.notification.CPushMessage): the
// id, title and content of a message that is delivered to the app without showing a notification.
package message;

public final class PushMessage {
    public final String messageId;
    public final String title;
    public final String content;

    public PushMessage(String messageId, String title, String content) {
        this.messageId = messageId;
        this.title = title;
        this.content = content;
    }
}
