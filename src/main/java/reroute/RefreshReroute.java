/*
 * A refresh reroute request whose core parameters sit in a mutable field that is null until
 * assigned.
 */
package reroute;

import com.tencent.talvitec.core.common.jce.navcore.JCRefreshRerouteParam;

/**
 * Reroute request: refresh the current route; it carries the core's refresh parameters.
 */
public final class RefreshReroute extends RerouteRequest {
    public JCRefreshRerouteParam param;
}
