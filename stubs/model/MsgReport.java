// Stands in for the AGOO push SDK's message report: the message id, its extra data, where it came from, the error code
// of a message that could not be handled and whether it was re-sent from the local store.
package model;

public class MsgReport {
    public String messageId;
    public String extData;
    public String source;
    public String errorCode;
    public String message;
    public String reportStr;
    public boolean fromCache;
}
