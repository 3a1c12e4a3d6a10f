// Stands in for the AGOO push SDK's notify manager: the delivery reports it would send to the push server are kept
// here (nothing leaves the machine).
package agoo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import model.MsgReport;

public class NotifyManager {
    public static final List<MsgReport> reported = new CopyOnWriteArrayList<>();

    public static void report(MsgReport report) {
        reported.add(report);
        AgooFactory.logger.debug("report,msgId=" + report.messageId + ",errorCode=" + report.errorCode + ",fromCache=" + report.fromCache);
    }
}
