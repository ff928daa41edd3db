/*
 * Marks a type, method or constructor as internal API. The code guard aspect reads these
 * attributes at run time to decide which outside callers may use it and what happens to the rest.
 */
package com.ericsson.commonlibrary.utilities.codeguard;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR })
public @interface Internal {

    ViolationPolicy violationPolicy() default ViolationPolicy.THROW_EXCEPTION;

    String[] whiteListPackageRegexps() default {};

    // A caller matched only by a temporary list is let through, but a warning is logged on every
    // such call.
    String[] temporaryWhiteListPackageRegexps() default {};

    @SuppressWarnings("rawtypes")
    Class[] whiteListClasses() default {};

    String[] whiteListClassNames() default {};

    String[] temporaryWhiteListClassNames() default {};
}
