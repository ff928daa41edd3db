/*
 * Checks at runtime whether the caller of an element annotated with Internal may use it, and
 * applies the annotation's violation policy when it may not. validateCall reads the caller's class
 * from a stack trace: it finds the first frame of the annotated class, then the first later frame
 * that is not platform, reflection or Mockito plumbing. Callers in the annotated class's own
 * package always pass. After that, a non-empty deny list decides on its own; otherwise the
 * temporary lists only warn, and the allow lists decide whether the policy action runs.
 */
package com.ericsson.commonlibrary.utilities.codeguard.aspectj;

import com.ericsson.commonlibrary.utilities.codeguard.Internal;
import com.ericsson.commonlibrary.utilities.codeguard.ScopeCheck;
import com.ericsson.commonlibrary.utilities.codeguard.ViolationPolicy;

import java.util.List;
import java.util.Optional;
import java.util.function.Function;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

final class CodePermissionHelper {

    /**
     * Prefixes of frames that are skipped when looking for the real caller; the plain startsWith
     * test means "java" also covers javax and any other name beginning with those letters.
     */
    private static final String JAVA_PACKAGE = "java";
    private static final String JAVA_8_REFLECTION_PACKAGE = "sun.reflect";
    private static final String JAVA_11_REFLECTION_PACKAGE = "jdk.internal.reflect";
    private static final String MOCKITO_PACKAGE = "org.mockito";
    private static final Logger LOG = LoggerFactory.getLogger(CodePermissionHelper.class);
    /**
     * SLF4J template with {} placeholders, filled with caller, annotated class and action in that
     * order, the same order used for the String.format template below.
     */
    private static final String LOG_MSG_TEMPLATE =
        "Calling an internal API is forbidden!\n" +
            "caller: {}\n" +
            "internal API: {}\n" +
            "executed action: {}";
    private static final String EXCEPTION_MSG_TEMPLATE =
        "Calling an internal API is forbidden!\n" +
            "caller: %s\n" +
            "internal API: %s\n" +
            "executed action: %s";

    private CodePermissionHelper() {
    }

    /**
     * Uses each frame's own class name; the other overload takes the mapping as a parameter so a
     * different one can be supplied.
     */
    static void validateCall(final String performedAction, final Class<?> annotatedClass, final Internal internal, final List<StackTraceElement> stackTrace) {
        validateCall(performedAction, annotatedClass, internal, stackTrace, StackTraceElement::getClassName);
    }

    static void validateCall(final String performedAction, final Class<?> annotatedClass, final Internal internal,
        final List<StackTraceElement> stackTrace,
        final Function<StackTraceElement, String> toClassName) {
        // COMPILE skips the runtime check before any stack walking is done.
        if (ScopeCheck.COMPILE == internal.scopeCheck()) {
            return;
        }
        // When no caller can be found, the call is let through and only logged at trace level.
        final Optional<String> internalMethodCaller = getInternalMethodCaller(annotatedClass, stackTrace, toClassName);
        if (!internalMethodCaller.isPresent()) {
            LOG.trace("Could not find class which called internal API. Executed method: {}, annotated class: {}, internal: {}, stack trace {}",
                performedAction, annotatedClass, internal, stackTrace);
            return;
        }
        final String caller = internalMethodCaller.get();
        if (isCallerFromTheSamePackageAsAnnotatedClass(annotatedClass, caller)) {
            // we do not enforce rules for callers from the same package (they are implicitly added to allowlist)
            return;
        }

        // A non-empty deny list replaces all other lists: allow and temporary lists are never
        // consulted, and any caller whose package matches no deny regex passes.
        if (isDenyListNotEmpty(internal)) {
            if (doesCallerViolateDenyPolicy(caller, internal)) {
                performPolicyViolationAction(caller, internal, annotatedClass, performedAction);
            }
            return;
        }
        // Temporary lists are checked before the allow lists and before violationPolicy is read,
        // so a temporarily allowed caller only gets a warning, even when the policy is
        // THROW_EXCEPTION.
        if (isCallerTemporaryAllowedToCallApi(caller, internal)) {
            // temporarily allowed callers only get a warning
            LOG.warn(LOG_MSG_TEMPLATE, caller, annotatedClass, performedAction);
            return;
        }
        // Example: annotated class com.a.Api, caller com.b.User and all lists empty: no list
        // matches, so with the default policy an IllegalStateException is thrown.
        if (doesCallerViolateAllowPolicy(caller, internal)) {
            performPolicyViolationAction(caller, internal, annotatedClass, performedAction);
        }
    }

    /**
     * Example frames: com.a.Api.run, jdk.internal.reflect.X, com.b.User.main gives com.b.User. If
     * the annotated class is absent, the index ends at size, the second loop never runs, and the
     * result is empty.
     */
    private static Optional<String> getInternalMethodCaller(final Class<?> annotatedClass, final List<StackTraceElement> stackTrace, final Function<StackTraceElement,
        String> toClassName) {
        final String annotatedClassName = annotatedClass.getName();
        int indexOfInternalApiClass;
        StackTraceElement apiInternalCall = null;
        for (indexOfInternalApiClass = 0; indexOfInternalApiClass < stackTrace.size(); ++indexOfInternalApiClass) {
            final StackTraceElement stackTraceElement = stackTrace.get(indexOfInternalApiClass);
            final String className = toClassName.apply(stackTraceElement);
            if (className.equals(annotatedClassName)) {
                apiInternalCall = stackTraceElement;
                break;
            }
        }
        // Frames equal to the first annotated frame are skipped. Later frames of the annotated
        // class with a different method or line are returned as the caller, and they then pass the
        // same-package test.
        for (int i = indexOfInternalApiClass + 1; i < stackTrace.size(); ++i) {
            final StackTraceElement stackTraceElement = stackTrace.get(i);
            final String internalApiCaller = toClassName.apply(stackTraceElement);
            if (!isInternalMechanism(internalApiCaller) && !isTheExactInternalCallAsFoundPreviously(stackTraceElement, apiInternalCall)) {
                return Optional.of(internalApiCaller);
            }
        }
        return Optional.empty();
    }

    private static boolean isInternalMechanism(final String className) {
        return className.startsWith(JAVA_PACKAGE) //
            || className.startsWith(JAVA_8_REFLECTION_PACKAGE) //
            || className.startsWith(JAVA_11_REFLECTION_PACKAGE) //
            || className.startsWith(MOCKITO_PACKAGE);
    }

    private static boolean isTheExactInternalCallAsFoundPreviously(final StackTraceElement stackTraceElement, final StackTraceElement apiInternalCall) {
        return stackTraceElement.equals(apiInternalCall);
    }

    private static boolean isCallerFromTheSamePackageAsAnnotatedClass(final Class<?> annotatedClass, final String internalMethodCaller) {
        final String annotatedClassPackage = getPackageName(annotatedClass.getName());
        final String callerPackageName = getPackageName(internalMethodCaller);
        return annotatedClassPackage.equals(callerPackageName);
    }

    private static boolean isDenyListNotEmpty(final Internal internal) {
        return internal.denylistPackageRegexps().length > 0;
    }

    private static boolean doesCallerViolateDenyPolicy(final String internalMethodCaller, final Internal internal) {
        return isCallerFromPackage(internalMethodCaller, internal.denylistPackageRegexps());
    }

    /**
     * Cuts at the last dot, so "com.a.Api$Inner" gives "com.a", because the nested part uses '$'
     * rather than a dot.
     */
    private static String getPackageName(final String internalMethodCaller) {
        final int packageEnd = internalMethodCaller.lastIndexOf('.');
        // classes in the default package have no package name
        if (packageEnd < 0) {
            return "";
        }
        return internalMethodCaller.substring(0, packageEnd);
    }

    private static boolean isCallerTemporaryAllowedToCallApi(final String internalMethodCaller, final Internal internal) {
        return isCallerAClass(internalMethodCaller, internal.temporaryAllowlistClassNames()) || isCallerFromPackage(internalMethodCaller,
            internal.temporaryAllowlistPackageRegexps());
    }

    /**
     * String.matches must match the whole package name: "com\\.b" accepts com.b but not com.b.sub;
     * "com\\.b(\\..*)?" accepts both.
     */
    private static boolean isCallerFromPackage(final String internalMethodCaller, final String... packageRegexps) {
        final String callerPackageName = getPackageName(internalMethodCaller);
        for (final String packageRegexp : packageRegexps) {
            if (callerPackageName.matches(packageRegexp)) {
                return true;
            }
        }
        return false;
    }

    private static boolean doesCallerViolateAllowPolicy(final String internalMethodCaller, final Internal internal) {
        return !isCallerAllowedToCallApi(internalMethodCaller, internal);
    }

    /**
     * A caller passes if any one of the three lists matches; when all three are empty, every
     * caller outside the annotated class's package violates the policy.
     */
    private static boolean isCallerAllowedToCallApi(final String internalMethodCaller, final Internal internal) {
        return isCallerAClass(internalMethodCaller, internal.allowlistClasses()) //
            || isCallerAClass(internalMethodCaller, internal.allowlistClassNames()) //
            || isCallerFromPackage(internalMethodCaller, internal.allowlistPackageRegexps());
    }

    private static boolean isCallerAClass(final String internalMethodCaller, final Class<?>... classes) {
        for (final Class<?> aClass : classes) {
            if (aClass.getName().equals(internalMethodCaller)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Exact comparison with the fully qualified name taken from the frame, so a nested class must
     * be written with '$', as in "com.b.Outer$Inner".
     */
    private static boolean isCallerAClass(final String internalMethodCaller, final String[] classNames) {
        for (final String className : classNames) {
            if (className.equals(internalMethodCaller)) {
                return true;
            }
        }
        return false;
    }

    /**
     * LOG_WARN and LOG_ERROR let the call go on after logging; only THROW_EXCEPTION stops it.
     */
    private static void performPolicyViolationAction(final String caller, final Internal internal, final Class<?> annotatedClass, final String performedAction) {
        final ViolationPolicy violationPolicy = internal.violationPolicy();
        switch (violationPolicy) {
            case LOG_WARN:
                LOG.warn(LOG_MSG_TEMPLATE, caller, annotatedClass, performedAction);
                break;
            case LOG_ERROR:
                LOG.error(LOG_MSG_TEMPLATE, caller, annotatedClass, performedAction);
                break;
            case THROW_EXCEPTION:
                final String exceptionMsg = String.format(EXCEPTION_MSG_TEMPLATE, caller, annotatedClass, performedAction);
                throw new IllegalStateException(exceptionMsg);
            // Any other policy constant causes no action beyond a trace-level log entry.
            default:
                LOG.trace("Unknown policy: {} violated during {}", violationPolicy, performedAction);
        }
    }
}
