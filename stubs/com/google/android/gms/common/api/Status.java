// Stand-in for Play services' com.google.android.gms.common.api.Status (not served): the status code and message that StatusException reports.
package com.google.android.gms.common.api;

public final class Status {
    private int statusCode;
    private String statusMessage;

    public int getStatusCode() {
        return statusCode;
    }

    public String getStatusMessage() {
        return statusMessage;
    }
}
