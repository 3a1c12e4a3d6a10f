/*
 * Marks a requester method whose answer is written to a file. outFile gives the path, and
 * queryRange is optional with an empty default.
 */
package com.tencent.gaya.foundation.api.comps.service.protocol.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The answer is saved to outFile.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface NetFileResolver {

    String outFile();

    int[] queryRange() default {};
}
