/*
 * Contract for a configurable remote service. Its host, test host, HTTPS, test, port and allow
 * settings can be read and changed. makeRequest returns the typed requester whose methods make the
 * calls.
 */
package com.tencent.gaya.framework.service;

import java.util.Map;

/**
 * A remote service described by {@link com.tencent.gaya.framework.annotation.Service}; its
 * requester interface turns method calls into HTTP requests.
 */
public interface ProtocolService<R extends ProtocolService.Requester> {

    /**
     * Marks the interface whose methods, annotated with ServiceRequester, are the service's calls.
     */
    interface Requester {
    }

    String getServiceUrl();

    String getServiceHost();

    boolean useHttps();

    boolean useTest();

    String host();

    String hostTest();

    int port();

    boolean isAllow();

    String name();

    void setUseHttps(boolean use);

    void setUseTest(boolean use);

    void setAllow(boolean allow);

    void setUserAgent(String userAgent);

    void setHost(String host);

    void setHostTest(String hostTest);

    void setExtra(Map<String, String> customQuery);

    void setPort(int port);

    /**
     * R is the service's own Requester interface, so each service's calls are typed.
     */
    R makeRequest();
}
