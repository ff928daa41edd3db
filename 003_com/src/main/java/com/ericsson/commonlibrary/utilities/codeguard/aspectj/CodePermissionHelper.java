/*
 * Decides whether the caller of an internal API may go on. It finds the annotated class in the
 * given stack trace and takes the next non-reflection frame as the caller. It then lets through,
 * in this order, callers in the same package, callers on the temporary lists (with a warning) and
 * callers on the permanent lists. Anyone else gets the annotation's violation policy. Because of
 * this order, a same-package caller is never logged, even if it is also listed.
 */
package com.ericsson.commonlibrary.utilities.codeguard.aspectj;

import com.ericsson.commonlibrary.utilities.codeguard.Internal;
import com.ericsson.commonlibrary.utilities.codeguard.ViolationPolicy;

import java.util.List;
import java.util.Optional;
import java.util.function.Function;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class CodePermissionHelper {

    /**
     * Frames whose class name starts with any of these prefixes belong to reflective invocation
     * and are skipped. A call made through reflection is therefore charged to the code that made
     * the reflective call.
     */
    private static final String JAVA_REFLECTION_PACKAGE = "java.lang.reflect";
    private static final String JAVA_8_REFLECTION_PACKAGE = "sun.reflect";
    private static final String JAVA_11_REFLECTION_PACKAGE = "jdk.internal.reflect";
    private static final Logger LOG = LoggerFactory.getLogger(CodePermissionHelper.class);
    private static final String LOG_MSG_TEMPLATE = "Calling an internal API is forbidden!\ncaller: {}\ninternal API: {}\nexecuted action: {}";
    private static final String EXCEPTION_MSG_TEMPLATE = "Calling an internal API is forbidden!\ncaller: %s\ninternal API: %s\nexecuted action: %s";

    private CodePermissionHelper() {
    }

    static void validateCall(final String performedAction, final Class<?> annotatedClass, final Internal internal,
                             final List<StackTraceElement> stackTrace) {
        // Reads each frame's class name. The overload with a mapping function lets callers supply
        // another way to get a class name from a frame.
        validateCall(performedAction, annotatedClass, internal, stackTrace, StackTraceElement::getClassName);
    }

    static void validateCall(final String performedAction, final Class<?> annotatedClass, final Internal internal,
                             final List<StackTraceElement> stackTrace,
                             final Function<StackTraceElement, String> toClassName) {
        final Optional<String> internalMethodCaller = getInternalMethodCaller(annotatedClass, stackTrace, toClassName);
        // When no caller can be found, the call is allowed and is logged only at trace level.
        if (!internalMethodCaller.isPresent()) {
            LOG.trace("Could not find class which called internal API. Executed method: {}, annotated class: {}, internal: {}, stack trace {}",
                    performedAction, annotatedClass, internal, stackTrace);
            return;
        }
        final String caller = internalMethodCaller.get();
        // Same-package callers pass silently before any list is consulted. So an annotated class
        // calling its own members, which resolves to itself as caller, always passes.
        if (isCallerFromTheSamePackageAsAnnotatedClass(annotatedClass, caller)) {
            return;
        }
        // The temporary lists are checked before the policy, so a temporarily listed caller
        // proceeds even under the exception policy.
        if (isCallerTemporaryWhitelisted(caller, internal)) {
            LOG.warn(LOG_MSG_TEMPLATE, caller, annotatedClass, performedAction);
            return;
        }
        final boolean isPolicyViolated = doesCallerViolatePolicy(caller, internal);
        if (isPolicyViolated) {
            final ViolationPolicy violationPolicy = internal.violationPolicy();
            switch (violationPolicy) {
                case LOG_WARN:
                    LOG.warn(LOG_MSG_TEMPLATE, caller, annotatedClass, performedAction);
                    break;
                case LOG_ERROR:
                    LOG.error(LOG_MSG_TEMPLATE, caller, annotatedClass, performedAction);
                    break;
                // Throwing from before-advice stops the annotated method or constructor from
                // running at all.
                case THROW_EXCEPTION:
                    final String exceptionMsg = String.format(EXCEPTION_MSG_TEMPLATE, caller, annotatedClass, performedAction);
                    throw new IllegalStateException(exceptionMsg);
                // For any other policy value, the violation is only traced and the call proceeds.
                default:
                    LOG.trace("Unknown policy: {} violated during {}", violationPolicy, performedAction);
                    break;
            }
        }
    }

    // Finds the first frame after the annotated class that is not part of the reflection machinery.
    private static Optional<String> getInternalMethodCaller(final Class<?> annotatedClass, final List<StackTraceElement> stackTrace,
                                                            Function<StackTraceElement, String> toClassName) {
        final String annotatedClassName = annotatedClass.getName();
        // Stops at the first, innermost frame of the annotated class. If there is no such frame,
        // the index ends at the list size and the second loop returns empty. Example: for frames
        // [Thread, CodePermission, com.a.Api, jdk.internal.reflect.X, com.b.Client], the index is
        // 2; index 3 is skipped as reflection and com.b.Client is returned. If the annotated class
        // is the last frame, the result is empty.
        int indexOfInternalApiClass = 0;
        for (; indexOfInternalApiClass < stackTrace.size(); indexOfInternalApiClass++) {
            final String className = toClassName.apply(stackTrace.get(indexOfInternalApiClass));
            if (className.equals(annotatedClassName)) {
                break;
            }
        }
        for (int i = indexOfInternalApiClass + 1; i < stackTrace.size(); i++) {
            final String internalApiCaller = toClassName.apply(stackTrace.get(i));
            if (isNotJavaRefectionMechanism(internalApiCaller)) {
                return Optional.of(internalApiCaller);
            }
        }
        return Optional.empty();
    }

    private static boolean isNotJavaRefectionMechanism(final String className) {
        return !className.startsWith(JAVA_REFLECTION_PACKAGE)
                && !className.startsWith(JAVA_8_REFLECTION_PACKAGE)
                && !className.startsWith(JAVA_11_REFLECTION_PACKAGE);
    }

    private static boolean isCallerFromTheSamePackageAsAnnotatedClass(final Class<?> annotatedClass, final String internalMethodCaller) {
        final String annotatedClassPackage = getPackageName(annotatedClass.getName());
        final String callerPackageName = getPackageName(internalMethodCaller);
        return annotatedClassPackage.equals(callerPackageName);
    }

    /**
     * Takes everything before the last dot, so com.a.B gives com.a. A name with no dot, a class in
     * the default package, gives an empty package name.
     */
    private static String getPackageName(final String internalMethodCaller) {
        final int packageEnd = internalMethodCaller.lastIndexOf('.');
        return packageEnd < 0 ? "" : internalMethodCaller.substring(0, packageEnd);
    }

    private static boolean isCallerTemporaryWhitelisted(final String internalMethodCaller,
                                                        final Internal internal) {
        return isCallerAClass(internalMethodCaller, internal.temporaryWhiteListClassNames())
                || isCallerFromPackage(internalMethodCaller, internal.temporaryWhiteListPackageRegexps());
    }

    /**
     * String.matches needs the regex to cover the whole package name. So com\.b matches com.b but
     * not com.b.sub, and a caller in the default package is tested as the empty string.
     */
    private static boolean isCallerFromPackage(String internalMethodCaller, final String... packageRegexps) {
        final String callerPackageName = getPackageName(internalMethodCaller);
        for (final String packageRegexp : packageRegexps) {
            if (callerPackageName.matches(packageRegexp)) {
                return true;
            }
        }
        return false;
    }

    private static boolean doesCallerViolatePolicy(final String internalMethodCaller, final Internal internal) {
        return !isCallerWhitelisted(internalMethodCaller, internal);
    }

    private static boolean isCallerWhitelisted(final String internalMethodCaller,
                                               final Internal internal) {
        // Any one of the three permanent lists is enough. Since all lists default to empty, every
        // caller outside the package violates the policy unless the annotation lists it.
        return isCallerAClass(internalMethodCaller, internal.whiteListClasses())
                || isCallerAClass(internalMethodCaller, internal.whiteListClassNames())
                || isCallerFromPackage(internalMethodCaller, internal.whiteListPackageRegexps());
    }

    @SuppressWarnings("rawtypes")
    private static boolean isCallerAClass(final String internalMethodCaller, final Class<?>... classes) {
        for (final Class<?> aClass : classes) {
            if (aClass.getName().equals(internalMethodCaller)) {
                return true;
            }
        }
        return false;
    }

    private static boolean isCallerAClass(final String internalMethodCaller, final String[] classNames) {
        for (final String className : classNames) {
            // This is an exact comparison with the frame's class name, so a nested class must be
            // written in binary form, such as Outer$Inner, not Outer.Inner.
            if (className.equals(internalMethodCaller)) {
                return true;
            }
        }
        return false;
    }
}
