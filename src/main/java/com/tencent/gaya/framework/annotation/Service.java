/*
 * Runtime description of a protocol service. BaseServiceRefer keys services by name. By default
 * HTTPS is on, test is off, hosts are empty, the port is -1 and the service is allowed.
 */
package com.tencent.gaya.framework.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Describes a protocol service: its name and where it is reached.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Service {

    String name();

    String host() default "";

    String testHost() default "";

    boolean useHttps() default true;

    boolean useTest() default false;

    int port() default -1;

    boolean allow() default true;
}
