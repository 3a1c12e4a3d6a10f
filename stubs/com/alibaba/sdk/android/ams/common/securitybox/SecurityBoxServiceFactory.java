// Stands in for the push SDK's SecurityBoxServiceFactory: hands out the one process-wide SecurityBoxService.
package com.alibaba.sdk.android.ams.common.securitybox;

public final class SecurityBoxServiceFactory {
    private static final SecurityBoxService service = new SecurityBoxService();

    private SecurityBoxServiceFactory() {
    }

    public static SecurityBoxService getSecurityBoxService() {
        return service;
    }
}
