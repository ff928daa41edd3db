package com.ericsson.commonlibrary.cf;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Describes a resource type or the value a resource getter returns: its documentation, its default
 * and, for numbers, its allowed range.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface ReturnValue {
    // Required: doc has no default, so every use of the annotation must give it.
    String doc();

    /** The default value as text; empty when there is none. */
    String defaultsTo() default "";

    // min and max default to the full long range, so a number without given bounds is not limited.
    long min() default Long.MIN_VALUE;

    long max() default Long.MAX_VALUE;
}
