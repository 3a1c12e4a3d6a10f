/*
 * A runtime-retained method annotation that names the model class a JSON answer is read into;
 * queryRange is empty by default.
 */
package com.tencent.gaya.foundation.api.comps.service.protocol.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The answer is JSON read into a model of outModel.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface NetJsonResolver {

    Class<?> outModel();

    int[] queryRange() default {};
}
