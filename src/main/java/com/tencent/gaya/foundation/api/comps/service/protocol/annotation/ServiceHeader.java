/*
 * Has no @Target, so it may be placed on most declarations. keys[i] pairs with values[i], and both
 * default to empty arrays.
 */
package com.tencent.gaya.foundation.api.comps.service.protocol.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Fixed request headers: keys and values at the same positions.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface ServiceHeader {

    String[] keys() default {};

    String[] values() default {};
}
