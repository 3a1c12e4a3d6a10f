/*
 * A method annotation kept at runtime so reflection can read it. inJce and outJce name the struct
 * classes, and queryRange defaults to an empty array.
 */
package com.tencent.gaya.foundation.api.comps.service.protocol.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The request body is a JCE struct of inJce and the answer is read as outJce.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface NetJceResolver {

    Class<?> inJce();

    Class<?> outJce();

    int[] queryRange() default {};
}
