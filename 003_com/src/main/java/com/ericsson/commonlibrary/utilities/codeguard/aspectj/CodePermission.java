/*
 * Runs a check before every execution of a method or constructor that carries the internal-API
 * annotation, or that belongs to a type carrying it. For each execution it passes four things to
 * the helper: the join point text, the type whose code runs, the bound annotation and the current
 * thread's stack trace. The helper then decides whether the caller may go on. The aspect and its
 * helper are left out of matching, so their own code is never checked.
 */
package com.ericsson.commonlibrary.utilities.codeguard.aspectj;

import com.ericsson.commonlibrary.utilities.codeguard.Internal;

import java.util.Arrays;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
public class CodePermission {

    @Pointcut(value = "(within(com.ericsson.commonlibrary.utilities.codeguard.aspectj.CodePermission)" +
            " || within(com.ericsson.commonlibrary.utilities.codeguard.aspectj.CodePermissionHelper))", argNames = "")
    void codeWithinThisPackage() {
    }

    @Pointcut(value = "((execution(@com.ericsson.commonlibrary.utilities.codeguard.Internal * *(..)) || execution(@com.ericsson.commonlibrary.utilities.codeguard.Internal new(..))) && @annotation(internal))",
              argNames = "internal")
    void internalMethodOrConstructor(final Internal internal) {
    }

    @Before(value = "(internalMethodOrConstructor(internal)" +
            " && !codeWithinThisPackage())", argNames = "internal")
    public void checkInternalMethodOrConstructor(Internal internal, JoinPoint thisJoinPoint) {
        CodePermissionHelper.validateCall(thisJoinPoint.toShortString(), getAnnotatedClass(thisJoinPoint), internal, getStackTrace());
    }

    private static Class<?> getAnnotatedClass(JoinPoint joinPoint) {
        // For an execution join point this is the type whose code is running. The helper looks for
        // this type in the stack trace to find the frame just below it.
        return joinPoint.getSourceLocation().getWithinType();
    }

    /**
     * The trace is taken inside the advice, so its top frames belong to the thread and the aspect.
     * The helper skips them by searching for the annotated class.
     */
    private static List<java.lang.StackTraceElement> getStackTrace() {
        return Arrays.asList(Thread.currentThread().getStackTrace());
    }

    @Pointcut(value = "((execution(* *(..)) || execution(new(..))) && @within(internal))", argNames = "internal")
    void methodOrConstructorOfInternalClass(final Internal internal) {
    }

    /**
     * The negated member pointcut lets an annotation on the member itself take priority over one
     * on its class. Each execution is therefore checked once, against the closest annotation.
     */
    @Before(value = "(methodOrConstructorOfInternalClass(internal)" +
            " && (" +
            "!internalMethodOrConstructor(Internal)" +
            " && !codeWithinThisPackage()" +
            "))", argNames = "internal")
    public void checkMethodOrConstructorOfInternalClass(Internal internal, JoinPoint thisJoinPoint) {
        CodePermissionHelper.validateCall(thisJoinPoint.toShortString(), getAnnotatedClass(thisJoinPoint), internal, getStackTrace());
    }
}
