/*
 * Keeps the raw int, so values the enum does not know are not lost; getType converts it again on
 * every call.
 */
package navdata;

import com.tencent.talvitec.core.common.jce.navcore.GpsChangeStatus;

/**
 * A change of the GPS signal state reported by the navigation core; the status is a
 * {@link GpsChangeStatus} value.
 */
public class GpsStatusChange {
    private final int status;   // GPS状态变化类型

    public GpsStatusChange(int status) {
        this.status = status;
    }

    /**
     * Returns the raw code even when getType gives null.
     */
    public int getStatus() {
        return status;
    }

    /**
     * The status as a {@link GpsChangeStatus}, or null for a value it does not know.
     */
    public GpsChangeStatus getType() {
        return GpsChangeStatus.convert(status);
    }

    @Override
    public String toString() {
        return "GpsStatusChange{status=" + status + "}";
    }
}
