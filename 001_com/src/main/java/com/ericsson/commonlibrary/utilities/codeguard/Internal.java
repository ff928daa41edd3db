package com.ericsson.commonlibrary.utilities.codeguard;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p>Internal annotation. Use it to mark elements implementation (class, method,
 * constructor), which should be used from a specific places. However {@code allowlist*}
 * variables are better and safer than {@code denylist*} variables.</p>
 *
 * <p>Calls from the same package as the annotated class are always allowed.</p>
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface Internal {

    /**
     * Type of violation policy.
     * @return Violation policy.
     */
    ViolationPolicy violationPolicy() default ViolationPolicy.THROW_EXCEPTION;

    /**
     * Regular expressions of package names, where use of the internal method must be allowed
     */
    String[] allowlistPackageRegexps() default {};

    /**
     * <p>Regular expressions of package names, where use of the internal method temporary must be allowed.</p>
     *
     * <p>Temporary allowing is useful if an underlying issue of calling internal API will be investigated
     * at later date thanks to log message.</p>
     *
     * <p>If {@link #temporaryAllowlistPackageRegexps()}, caller will be not allowed to call internal API
     * based on allow policy, but only warning messages will be logged. If both policies (allow and
     * temporary allow) will block caller, caller will be not allowed to call internal API.</p>
     *
     * <p>If {@link #denylistPackageRegexps()} is not empty, {@link #temporaryAllowlistPackageRegexps()} will be omitted.</p>
     */
    String[] temporaryAllowlistPackageRegexps() default {};

    /**
     * Classes which must be allowed to call the internal method.
     */
    Class[] allowlistClasses() default {};

    /**
     * Classes names which must be allowed to call the internal method.
     */
    String[] allowlistClassNames() default {};

    /**
     * <p>Classes names which must be allowed to call the internal method temporary.</p>
     *
     * <p>Temporary allowing is useful, if an underlying issue of calling internal API will be investigated
     * at later date thanks to log message.</p>
     *
     * <p>If {@link #temporaryAllowlistClassNames()}, caller will be not allowed to call internal API
     * based on allow policy, but only warning messages will be logged. If both policies (allow and
     * temporary allow) will block caller, caller will be not allowed to call internal API.
     *
     * <p>If {@link #denylistPackageRegexps()} is not empty, {@link #temporaryAllowlistClassNames()}, will be omitted.</p>
     */
    String[] temporaryAllowlistClassNames() default {};

    /**
     * <p>Regular expressions of package names, where use of the internal method must not be allowed.</p>
     *
     * <p>If allowlist and denylist policies are configured at the same time, allowlist policies variables
     * like: {@link #allowlistClasses()}, {@link #allowlistClassNames()} and {@link #allowlistPackageRegexps()}
     * along with temporary allowed policies are omitted.</p>
     */
    String[] denylistPackageRegexps() default {};

}
