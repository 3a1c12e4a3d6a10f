/*
 * A runtime method annotation describing a request. It gives the method (GET by default),
 * authority and path, user agent, query keys plus a constant query string, and a retry count (0 by
 * default). It also sets whether extra query is used (true by default), the response body type
 * (STRING by default) and fixed headers through a nested ServiceHeader.
 */
package com.tencent.gaya.foundation.api.comps.service.protocol.annotation;

import com.tencent.gaya.foundation.api.comps.service.net.NetRequest;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Describes the HTTP request a requester method makes.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface ServiceRequester {

    NetRequest.NetMethod method() default NetRequest.NetMethod.GET;

    String authority() default "";

    String path() default "";

    String userAgent() default "";

    String[] queryKeys() default {};

    String constQuery() default "";

    int retry() default 0;

    boolean useExtraQuery() default true;

    NetRequest.ResponseBodyType respBodyType() default NetRequest.ResponseBodyType.STRING;

    ServiceHeader head() default @ServiceHeader;
}
