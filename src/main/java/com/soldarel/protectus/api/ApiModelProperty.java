/*
 * Runtime-retained field annotation carrying an optional wire name plus readonly and required
 * flags, all defaulting to empty or false.
 */
package com.soldarel.protectus.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ApiModelProperty {
    String name() default "";
    boolean readonly() default false;
    boolean required() default false;
}
