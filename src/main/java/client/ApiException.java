/*
 * StatusException subtype that adds nothing beyond the wrapped Status.
 */
package client;

import com.google.android.gms.common.api.Status;

public final class ApiException extends StatusException {
    public ApiException(Status status) {
        super(status);
    }
}
