package com.ericsson.commonlibrary.utilities.codeguard.aspectj;

import com.ericsson.commonlibrary.utilities.codeguard.Internal;
import com.ericsson.commonlibrary.utilities.codeguard.ViolationPolicy;

import java.util.List;
import java.util.Optional;
import java.util.function.Function;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * All checks compare caller names as text from the stack trace, so a caller is judged by its class
 * and package names only.
 */
final class CodePermissionHelper {

    private static final String JAVA_REFLECTION_PACKAGE = "java.lang.reflect";
    private static final String JAVA_8_REFLECTION_PACKAGE = "sun.reflect";
    private static final String JAVA_11_REFLECTION_PACKAGE = "jdk.internal.reflect";
    private static final Logger LOG = LoggerFactory.getLogger(CodePermissionHelper.class);

    private static final String LOG_MSG_TEMPLATE = "Calling an internal API is forbidden!\ncaller: {}\ninternal API: {}\nexecuted action: {}";
    /**
     * The SLF4J placeholders are turned into %s so that the same wording can go through
     * String.format for the exception text.
     */
    private static final String EXCEPTION_MSG_TEMPLATE = LOG_MSG_TEMPLATE.replaceAll("\\{}", "%s");

    private CodePermissionHelper() {
    }

    /**
     * <p>Helper method for validating calling action and executing violation policy if required.</p>
     *
     * @param performedAction Called action.
     * @param annotatedClass Class where {@link Internal} annotation was placed.
     * @param internal API annotation.
     * @param stackTrace Stack trace.
     */
    static void validateCall(
            final String performedAction,
            final Class<?> annotatedClass,
            final Internal internal,
            final List<StackTraceElement> stackTrace
    ) {
        // Production callers map stack frames by class name; the overload with a mapper exists so
        // the mapping can be replaced.
        validateCall(performedAction, annotatedClass, internal, stackTrace, StackTraceElement::getClassName);
    }

    /**
     * <p>Helper method for validating calling action and executing violation policy if required.</p>
     *
     * @param performedAction Called action.
     * @param annotatedClass Class where {@link Internal} annotation was placed.
     * @param internal API annotation.
     * @param stackTrace Stack trace.
     * @param toClassName Mapper from stack trace element to class name.
     */
    static void validateCall(
            final String performedAction,
            final Class<?> annotatedClass,
            final Internal internal,
            final List<StackTraceElement> stackTrace,
            final Function<StackTraceElement, String> toClassName
    ) {

        // When no caller frame is found, the call is allowed and is only traced, whatever the
        // violation policy.
        Optional<String> internalMethodCaller = getInternalMethodCaller(annotatedClass, stackTrace, toClassName);
        if (!internalMethodCaller.isPresent()) {
            LOG.trace(
                    "Could not find class which called internal API. Executed method: {}, annotated class: "
                            + "{}, internal: {}, stack trace {}",
                    performedAction,
                    annotatedClass,
                    internal,
                    stackTrace
            );

            return;
        }

        final String caller = internalMethodCaller.get();
        // A caller from the same package always passes, before any list is consulted, so no
        // denylist can block it.
        if (isCallerFromTheSamePackageAsAnnotatedClass(annotatedClass, caller)) {
            return;
        }

        // A non-empty denylist takes over completely: the allowlists and the temporary allowlists
        // are not looked at, and a caller that matches no deny pattern is allowed.
        if (isDenyListNotEmpty(internal)) {
            if (doesCallerViolateDenyPolicy(caller, internal)) {
                performPolicyViolationAction(caller, internal, annotatedClass, performedAction);
            }

            return;
        }

        // Temporary allowing is tested first and ends the check with a warning, even if the caller
        // is also on a normal allowlist or the policy is THROW_EXCEPTION.
        if (isCallerTemporaryAllowedToCallApi(caller, internal)) {
            LOG.warn(LOG_MSG_TEMPLATE, caller, annotatedClass, performedAction);
        } else if (doesCallerViolateAllowPolicy(caller, internal)) {
            // With empty lists and no denylist, every caller from another package violates the
            // allow policy.
            performPolicyViolationAction(caller, internal, annotatedClass, performedAction);
        }
    }

    private static Optional<String> getInternalMethodCaller(
                Class<?> annotatedClass,
                List<StackTraceElement> stackTrace,
                Function<StackTraceElement, String> toClassName
    ) {
        final String annotatedClassName = annotatedClass.getName();
        // If the annotated class never appears in the trace, the index ends at the size, the
        // second loop does nothing and the result is empty.
        int indexOfInternalApiClass = 0;
        for (; indexOfInternalApiClass < stackTrace.size(); indexOfInternalApiClass++) {
            String className = toClassName.apply(stackTrace.get(indexOfInternalApiClass));
            if (className.equals(annotatedClassName)) {
                break;
            }
        }

        // The first frame after the first frame of the annotated class is taken as the caller. If
        // the annotated class calls itself, its own later frames count as the caller, and those
        // pass as same-package.
        for (int i = indexOfInternalApiClass + 1; i < stackTrace.size(); i++) {
            String internalApiCaller = toClassName.apply(stackTrace.get(i));
            // Reflection frames between the caller and the target are skipped, so a call made
            // through Method.invoke is charged to the class that made it.
            if (isNotJavaRefectionMechanism(internalApiCaller)) {
                return Optional.of(internalApiCaller);
            }
        }

        return Optional.empty();
    }

    /**
     * Verify there is no reflection (power horse) mechanism from Java.
     *
     * @param className Class name.
     *
     * @return Return true, iff <code>className</code> is not Java
     *      reflection mechanism.
     */
    private static boolean isNotJavaRefectionMechanism(String className) {
        // These are plain prefix tests, so any class whose name starts with one of these strings
        // is skipped too.
        return !className.startsWith(JAVA_REFLECTION_PACKAGE)
                && !className.startsWith(JAVA_8_REFLECTION_PACKAGE)
                && !className.startsWith(JAVA_11_REFLECTION_PACKAGE);
    }

    private static boolean isCallerFromTheSamePackageAsAnnotatedClass(Class<?> annotatedClass, String internalMethodCaller) {
        final String annotatedClassPackage = getPackageName(annotatedClass.getName());
        final String callerPackageName = getPackageName(internalMethodCaller);

        return annotatedClassPackage.equals(callerPackageName);
    }

    /**
     * Return true, iff deny-list is not empty
     * @param internal The internal annotation.
     * @return True, iff deny-list is not empty.
     */
    private static boolean isDenyListNotEmpty(Internal internal) {
        if (internal.denylistPackageRegexps().length > 0) {
            return true;
        }
        return false;
    }

    private static boolean doesCallerViolateDenyPolicy(String internalMethodCaller, Internal internal) {
        return isCallerFromPackage(internalMethodCaller, internal.denylistPackageRegexps());
    }

    /**
     * Returns package name, it means <code>internalMethodCaller</code> without last dot and part after last dot.
     * @param internalMethodCaller Fully qualified class name.
     * @return The package name without a class name and dot.
     */
    private static String getPackageName(String internalMethodCaller) {
        final int packageEnd = internalMethodCaller.lastIndexOf('.');
        // A class in the default package has no dot, so lastIndexOf returns -1 and the package
        // name is empty. For example, "a.b.C" gives "a.b".
        return packageEnd < 0 ? "" : internalMethodCaller.substring(0, packageEnd);
    }

    /**
     * Returns true, if call of {@link Internal} is temporary allowed.
     *
     * @param internalMethodCaller Method call name.
     * @param internal The internal annotation.
     * @return True, if call of {@link Internal} is temporary allowed, false otherwise.
     */
    private static boolean isCallerTemporaryAllowedToCallApi(String internalMethodCaller, Internal internal) {
        return isCallerAClass(internalMethodCaller, internal.temporaryAllowlistClassNames())
                || isCallerFromPackage(internalMethodCaller, internal.temporaryAllowlistPackageRegexps());
    }

    private static boolean isCallerFromPackage(String internalMethodCaller, String... packageRegexps) {
        final String callerPackageName = getPackageName(internalMethodCaller);

        for (String packageRegexp : packageRegexps) {
            // String.matches must match the whole package name, so "com.x" does not accept
            // "com.x.y". A bad pattern throws PatternSyntaxException at call time.
            if (callerPackageName.matches(packageRegexp)) {
                return true;
            }
        }

        return false;
    }

    private static boolean doesCallerViolateAllowPolicy(String internalMethodCaller, Internal internal) {
        return !isCallerAllowedToCallApi(internalMethodCaller, internal);
    }

    private static boolean isCallerAllowedToCallApi(String internalMethodCaller, Internal internal) {
        return isCallerAClass(internalMethodCaller, internal.allowlistClasses())
                || isCallerAClass(internalMethodCaller, internal.allowlistClassNames())
                || isCallerFromPackage(internalMethodCaller, internal.allowlistPackageRegexps());
    }

    private static boolean isCallerAClass(String internalMethodCaller, Class<?>... classes) {
        for (Class<?> aClass: classes) {
            // Nested classes compare by their binary name, for example "a.B$C", which is the same
            // form the stack trace uses.
            if (aClass.getName().equals(internalMethodCaller)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isCallerAClass(String internalMethodCaller, String[] classNames) {
        for (String className: classNames) {
            if (className.equals(internalMethodCaller)) {
                return true;
            }
        }
        return false;
    }

    /**
     * <p>It performs violation action depends on policy type. It logs violation
     * (warn or error) in case if violation policy is {@link ViolationPolicy#LOG_WARN}
     * or {@link ViolationPolicy#LOG_ERROR}. It throws {@link IllegalStateException}
     * in case if violation policy is {@link ViolationPolicy#THROW_EXCEPTION}.</p>
     *
     * @param caller Caller.
     * @param internal The internal annotation.
     * @param annotatedClass Class where {@link Internal} annotation was placed.
     * @param performedAction Caller execution that resulted in exception.
     */
    private static void performPolicyViolationAction(String caller, Internal internal,
            Class<?> annotatedClass, String performedAction) {
        final ViolationPolicy violationPolicy = internal.violationPolicy();
        // THROW_EXCEPTION is the only policy that stops the execution. Because this advice runs
        // before the target, the target never starts.
        switch (violationPolicy) {
            case LOG_WARN:
                LOG.warn(LOG_MSG_TEMPLATE, caller, annotatedClass, performedAction);
                break;
            case LOG_ERROR:
                LOG.error(LOG_MSG_TEMPLATE, caller, annotatedClass, performedAction);
                break;
            case THROW_EXCEPTION:
                String exceptionMsg = String.format(EXCEPTION_MSG_TEMPLATE, caller, annotatedClass, performedAction);
                throw new IllegalStateException(exceptionMsg);
            default:
                LOG.trace("Unknown policy: {} violated during {}", violationPolicy, performedAction);
        }
    }
}
