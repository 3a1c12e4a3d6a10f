/*
 * A runtime field annotation read by JsonUtils. Its name is the JSON key when writing and when
 * reading. A deserializer other than the default is created to read that field's value during
 * parsing.
 */
package com.tencent.gaya.framework.annotation;

import com.tencent.gaya.framework.tools.JsonUtils;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The JSON key a model field is written under, and an optional reader for its value.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Json {

    String name();

    /**
     * The default, the Deserializer interface itself, means there is no custom reader.
     */
    Class<? extends JsonUtils.Deserializer> deserializer() default JsonUtils.Deserializer.class;
}
