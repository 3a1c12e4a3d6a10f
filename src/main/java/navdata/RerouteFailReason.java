/*
 * The codes are grouped by thousands: 1000 for the network, the 2000s for the request, the 3000s
 * for the response and the 4000s for the data, with 0 for none.
 */
package navdata;

/**
 * Why a reroute request failed, by the network layer's failure code.
 */
public enum RerouteFailReason implements EnumUtils {
    NONE(0),
    NET_UNAVAILABLE(1000),
    REQ_EARLY_CANCELED(2000),
    REQ_INVALID(2001),
    REQ_TIMEOUT(2002),
    RSP_TIMEOUT(3000),
    RSP_IO_READ(3001),
    RSP_EARLY_CANCELED(3002),
    DATA_TRANSFORM(4000),
    DATA_TO_FILE(4001);

    public final int code;

    RerouteFailReason(int code) {
        this.code = code;
    }

    @Override
    public final Object getValue() {
        // The code is returned boxed as an Integer.
        return code;
    }
}
