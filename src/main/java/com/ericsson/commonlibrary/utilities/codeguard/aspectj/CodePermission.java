package com.ericsson.commonlibrary.utilities.codeguard.aspectj;

import com.ericsson.commonlibrary.utilities.codeguard.Internal;

import java.util.Arrays;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;

/**
 * <p>The aspect restricts access to {@link com.ericsson.commonlibrary.utilities.codeguard.Internal}
 * annotated methods.</p>
 *
 * <p>When caller calls an internal method, policy violation detection is executed. Violation
 * policy can cause that internal method execution will be allowed, but there will be a warning
 * log. If calling the internal method will violate violation policy, it will not be executed and
 * exception will be thrown.</p>
 */
@Aspect
public class CodePermission {

    /**
     * Both the aspect and its helper are excluded from matching, so their own methods never
     * trigger the checks and the advice cannot recurse into itself.
     */
    @Pointcut("within(com.ericsson.commonlibrary.utilities.codeguard.aspectj.CodePermission) "
            + "|| within(com.ericsson.commonlibrary.utilities.codeguard.aspectj.CodePermissionHelper)")
    void codeWithinThisPackage() {
        /* The mark is set, whether the code comes from about this library */
    }

    /**
     * The "Internal" annotation indicates class, method or constructor whose use is restricted.
     */
    @Pointcut(value = "(execution(@com.ericsson.commonlibrary.utilities.codeguard.Internal * *(..))"
            + " || execution(@com.ericsson.commonlibrary.utilities.codeguard.Internal new(..))) &&"
            + " @annotation(internal)", argNames = "internal")
    void internalMethodOrConstructor(Internal internal) {
        /* execution(@Internal *) for method, execution(@Internal new) for constructor
         */
    }

    /**
     * We hide joint points for lambdas and we treat them as some places where call hasn't been detected.
     */
    @Pointcut("execution(* *..lambda*(..))")
    void lambdaMethod() {
        /* Indicate a lambda method.
         */
    }

    /**
     * The advice matches calls to the internal method from the code which is in different packages,
     * than where the internal method comes from.
     *
     * @param internal The internal interface.
     * @param thisJoinPoint The join point of the executed method.
     */
    @Before(value = "internalMethodOrConstructor(internal) && !codeWithinThisPackage()", argNames = "internal")
    public void beforeInternalMethodOrConstructor(Internal internal, JoinPoint thisJoinPoint) {
        // The annotated class comes from the join point's source location, not from the stack, so
        // the stack search below has a fixed class name to look for.
        CodePermissionHelper.validateCall(
                thisJoinPoint.toShortString(),
                getAnnotatedClass(thisJoinPoint),
                internal,
                getStackTrace()
        );
    }

    /**
     * For an execution join point the within type is the class that declares the executed method
     * or constructor, which is where the annotation sits.
     */
    private static Class<?> getAnnotatedClass(JoinPoint joinPoint) {
        return joinPoint.getSourceLocation().getWithinType();
    }

    /**
     * The trace is captured inside the advice, so its top frames belong to the thread, the aspect
     * and the helper; the helper skips them by searching for the annotated class.
     */
    private static List<StackTraceElement> getStackTrace() {
        return Arrays.asList(Thread.currentThread().getStackTrace());
    }

    /**
     * Methods execution in internal class
     */
    @Pointcut(value = "(execution(* *(..)) || execution(new(..))) && @within(internal)", argNames = "internal")
    void methodOrConstructorOfInternalClass(Internal internal) {
        /* Match methods of internal classes.
         */
    }

    /**
     * The advice matches calls to the methods of the internal class from the code which is
     * in different packages, than where the internal method comes from.
     *
     * @param internal The internal interface.
     * @param thisJoinPoint The join point of the executed method.
     */
    @Before(value = "methodOrConstructorOfInternalClass(internal)"
            + " && !internalMethodOrConstructor(com.ericsson.commonlibrary.utilities.codeguard.Internal)"
            + " && !codeWithinThisPackage()"
            + " && !lambdaMethod()",
            argNames = "internal"
    )
    public void beforeMethodOrConstructorOfInternalClass(Internal internal, JoinPoint thisJoinPoint) {
        // Methods that carry their own Internal annotation are excluded from this pointcut, so
        // they are checked once with the method's annotation and not again with the class's
        // annotation.
        CodePermissionHelper.validateCall(
                thisJoinPoint.toShortString(),
                getAnnotatedClass(thisJoinPoint),
                internal,
                getStackTrace()
        );
    }
}
