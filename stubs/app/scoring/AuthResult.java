// Stands in for the Oplus OCS SDK's authentication result (vendor SDK, not here): no OCS authentication service runs
// here, so the result never carries the pass code 1001 and a client handed it counts itself unauthorised.
package app.scoring;

public class AuthResult {

    /** 0: not authenticated. */
    private int code = 0;

    public int getCode() {
        return code;
    }
}
