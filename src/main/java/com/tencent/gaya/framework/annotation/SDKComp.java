/*
 * A runtime marker on component interfaces. It gives the module and refer class prefix used to
 * find the bindings, whether the component is global or a singleton, whether it initializes
 * lazily, and which components it depends on.
 */
package com.tencent.gaya.framework.annotation;

import com.tencent.gaya.framework.Component;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Declares a component interface: where its refer class lives, how it is shared and what it needs.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SDKComp {

    String module() default "";

    String referClsPrefix() default "";

    boolean global() default false;

    boolean singleton() default true;

    boolean lazyInitialize() default false;

    Class<? extends Component>[] dependencies() default {};
}
