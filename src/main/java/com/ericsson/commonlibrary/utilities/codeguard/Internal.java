package com.ericsson.commonlibrary.utilities.codeguard;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks that an annotated element is not intended for external use.
 * Class declaration or method declaration shall be annotated with this annotation if it is not
 * meant to be used directly by the external modules (external in relation to the module with the
 * {@link Internal} annotated element). Access to an annotated element will be checked against
 * caller's stack trace, and if anything behaves improperly {@link ViolationPolicy}
 * takes action.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR })
public @interface Internal {

    /**
     * Actions taken if the annotated element is used in a prohibited way. Defaults to
     * {@link ViolationPolicy#THROW_EXCEPTION}.
     */
    ViolationPolicy violationPolicy() default ViolationPolicy.THROW_EXCEPTION;

    /**
     * Declares where the annotation is checked.
     */
    ScopeCheck scopeCheck() default ScopeCheck.RUNTIME_AND_COMPILE;

    /**
     * <p>
     * Execution of the annotated element is allowed only for callers residing in packages whose name
     * matches provided regex.
     * </p>
     * <p>
     * Please notice that all of following annotation elements exist to override the default
     * allow-list. It means that when one wants to declare {@link #allowlistClasses()} if one does
     * not want to include the package which contains the class in the allow-list, one has to specify
     * {@link #allowlistPackageRegexps()} explicitly and <strong>exclude from it the package which
     * contains that class</strong>.
     * </p>
     * <p>
     * To override the default allow-list, one have to declare what classes and/or packages can
     * invoke an {@link Internal} element. Other callers will be considered violator of the
     * allow-list policy.
     * </p>
     */
    String[] allowlistPackageRegexps() default {};

    /**
     * <p>
     * Similar to {@link #allowlistPackageRegexps()}.
     * </p>
     * <p>
     * Execution of the semi-visible element is allowed temporarily for callers residing in packages
     * whose name matches provided regex.
     * </p>
     */
    String[] temporaryAllowlistPackageRegexps() default {};

    /**
     * <p>
     * Similar to {@link #allowlistPackageRegexps()}.
     * </p>
     * <p>
     * Execution of this {@link Internal} element is allowed for at least the specified class(es).
     * </p>
     * <strong>Attribute {@link #allowlistClasses()} has drawbacks over
     * {@link #allowlistClassNames()} and {@link #allowlistPackageRegexps()}:
     * </strong><ul>
     * <li>classpath needs to be extended with a class that will be allow-listed.</li></ul>
     * <p>By default, allow-list policy is exposed. To prevent false positives either
     * {@link #allowlistPackageRegexps()} or {@link #allowlistClassNames()} shall be overridden to
     * accept at least "any value that is deliberate".
     * </p>
     */
    Class[] allowlistClasses() default {};

    /**
     * <p>
     * Similar to {@link #allowlistClasses()}.</p>
     * <p>
     * Execution of this {@link Internal} element is allowed for the specified class(es). Contrary to
     * {@link #allowlistClasses()} it does not require extension of the classpath.
     *</p> <strong>Please notice that:</strong><ul>
     * <li>if the class is renamed no ahead line compilation error will be generated
     * (it requires deeper analysis of whole code base),</li>
     * <li>the class name should be much more specific than the {@link #allowlistPackageRegexps()}
     * value.</li></ul>
     * <p>By default, allow-list policy is exposed. To prevent false positives either
     * {@link #allowlistPackageRegexps()} or {@link #allowlistClasses()} shall be overridden to
     * accept at least "any value that is deliberate".
     * </p>
     */
    String[] allowlistClassNames() default {};

    /**
     * <p>
     * Similar to {@link #allowlistPackageRegexps()}.</p>
     * <p>
     * Execution of this {@link Internal} element is allowed <em>temporarily</em> for the specified class(es).
     * Contrary to {@link #allowlistClasses()} it does not require extension of the classpath.
     * This annotation attribute allows to execute element despite the declaration as {@link Internal}
     * to allow for a violation to be detected but not to cause the program to error.
     * </p>
     *
     * <strong>Please notice that:</strong><ul>
     * <li>if the class is renamed no ahead line compilation error will be generated
     * (it requires deeper analysis of whole code base),</li>
     * <li>the class name should be much more specific than the {@link #allowlistPackageRegexps()}
     * value.</li></ul>
     */
    String[] temporaryAllowlistClassNames() default {};

    /**
     * <p>
     * Execution of the annotated element is allowed for callers residing in <b>every</b>
     * package <b>except</b> the ones that matches the property.
     * </p>
     */
    String[] denylistPackageRegexps() default {};
}
