/*
 * Byte Buddy generates one subclass per fluent assert class, routing every public, non-static,
 * non-final method declared by an org.assertj class to Dispatcher. create instantiates that
 * subclass, then attaches fresh state holding the soft and skip flags. Through that state, the
 * outermost assertion records its description and outcome. An AssertionError becomes an
 * IdentifiableAssertionError, optionally a skip exception, and in soft mode it is saved rather
 * than thrown.
 */
package com.ericsson.commonlibrary.fluentassert;

import static net.bytebuddy.matcher.ElementMatchers.isDeclaredBy;
import static net.bytebuddy.matcher.ElementMatchers.isFinal;
import static net.bytebuddy.matcher.ElementMatchers.isPublic;
import static net.bytebuddy.matcher.ElementMatchers.isStatic;
import static net.bytebuddy.matcher.ElementMatchers.nameStartsWith;
import static net.bytebuddy.matcher.ElementMatchers.not;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.stream.Collectors;

import net.bytebuddy.ByteBuddy;
import net.bytebuddy.dynamic.loading.ClassLoadingStrategy;
import net.bytebuddy.dynamic.scaffold.subclass.ConstructorStrategy;
import net.bytebuddy.implementation.MethodDelegation;
import net.bytebuddy.implementation.bind.annotation.AllArguments;
import net.bytebuddy.implementation.bind.annotation.Origin;
import net.bytebuddy.implementation.bind.annotation.RuntimeType;
import net.bytebuddy.implementation.bind.annotation.SuperCall;
import net.bytebuddy.implementation.bind.annotation.This;

/**
 * Creates the fluent asserts with every AssertJ assertion method intercepted: the interceptor records the
 * last assertion and its failure (see {@link InterceptorAutomaticAssertLogging}), turns a failure into an
 * {@link IdentifiableAssertionError}, and, as asked, into the test framework's skip exception (skip) and/or
 * saves it for {@link FluentAssertApi#assertSaved()} instead of throwing it (soft).
 */
final class InterceptorHelper {

    /** One generated subclass per fluent assert class. */
    private static final Map<Class<?>, Class<?>> INTERCEPTED_TYPES = new ConcurrentHashMap<>();

    private InterceptorHelper() {
    }

    /**
     * The four factories differ only in the soft and skip flags passed to create.
     */
    static <T> T get(final Class<T> type, final Object actual) {
        return create(type, actual, false, false);
    }

    static <T> T getSoft(final Class<T> type, final Object actual) {
        return create(type, actual, true, false);
    }

    static <T> T getSkip(final Class<T> type, final Object actual) {
        return create(type, actual, false, true);
    }

    static <T> T getSoftSkip(final Class<T> type, final Object actual) {
        return create(type, actual, true, true);
    }

    private static <T> T create(final Class<T> type, final Object actual, final boolean soft, final boolean skip) {
        // ConcurrentHashMap.computeIfAbsent generates each subclass once. A failed generation
        // throws and caches nothing, so the next call tries again.
        final Class<?> interceptedType = INTERCEPTED_TYPES.computeIfAbsent(type, InterceptorHelper::intercept);
        try {
            // IMITATE_SUPER_CLASS copies the assert class's constructors, so that class needs one
            // taking a single parameter, the actual value; otherwise IllegalArgumentException is
            // thrown.
            final Constructor<?> constructor = Arrays.stream(interceptedType.getDeclaredConstructors())
                    .filter(c -> c.getParameterCount() == 1).findFirst()
                    .orElseThrow(() -> new IllegalArgumentException("No constructor taking the actual value in " + type));
            constructor.setAccessible(true);
            final T instance = type.cast(constructor.newInstance(actual));
            ((AssertAdditions<?>) instance).setInterceptorAutomaticAssertLogging(new InterceptorAutomaticAssertLogging(soft, skip));
            // The state is attached only after the constructor returns, so assertions made during
            // construction pass straight through. Each instance gets its own state.
            return instance;
        } catch (final ReflectiveOperationException e) {
            throw new IllegalStateException("Unable to create " + type.getName(), e);
        }
    }

    private static Class<?> intercept(final Class<?> type) {
        try {
            // Methods declared outside org.assertj stay plain. privateLookupIn defines the
            // subclass in the assert class's package and class loader, and throws
            // IllegalAccessException if that package is not open to this module.
            return new ByteBuddy().subclass(type, ConstructorStrategy.Default.IMITATE_SUPER_CLASS)
                    .method(isPublic().and(not(isStatic())).and(not(isFinal())).and(isDeclaredBy(nameStartsWith("org.assertj."))))
                    .intercept(MethodDelegation.to(Dispatcher.class))
                    .make()
                    .load(type.getClassLoader(), ClassLoadingStrategy.UsingLookup.of(MethodHandles.privateLookupIn(type, MethodHandles.lookup())))
                    .getLoaded();
        } catch (final IllegalAccessException e) {
            throw new IllegalStateException("Unable to intercept " + type.getName(), e);
        }
    }

    /** Sends each intercepted call to the interceptor state of its assert. */
    public static final class Dispatcher {

        private Dispatcher() {
        }

        @RuntimeType
        public static Object intercept(@This final Object self, @SuperCall final Callable<?> superCall, @Origin final Method method,
                @AllArguments final Object[] arguments) throws Exception {
            // The intercepted object must implement AssertAdditions, or this cast throws
            // ClassCastException.
            final InterceptorAutomaticAssertLogging logging = ((AssertAdditions<?>) self).getInterceptorAutomaticAssertLogging();
            // null while the assert is being constructed
            return logging == null ? superCall.call() : logging.intercept(self, superCall, method, arguments);
        }
    }

    /**
     * The interceptor state of one assert: its soft/skip handling, and the last assertion made through it
     * with its failure, if any, for logging.
     */
    public static class InterceptorAutomaticAssertLogging {

        private final boolean soft;
        private final boolean skip;
        /**
         * How deeply intercepted calls on this assert are nested: 0 between assertions, 1 or more
         * while one runs.
         */
        private int depth;
        private Throwable assertionStatus;
        private String assertLoggingMessage = "";

        InterceptorAutomaticAssertLogging(final boolean soft, final boolean skip) {
            this.soft = soft;
            this.skip = skip;
        }

        /**
         * @return the failure of the last assertion (an {@link IdentifiableAssertionError}, or a skip
         *         exception), or null if it passed
         */
        public Throwable getAssertionStatus() {
            return assertionStatus;
        }

        /**
         * @return the last assertion, e.g. {@code isEqualTo(5)}
         */
        public String getAssertLoggingMessage() {
            return assertLoggingMessage;
        }

        Object intercept(final Object self, final Callable<?> superCall, final Method method, final Object[] arguments) throws Exception {
            // If method A calls method B on the same assert, B sees depth 1 and runs unrecorded.
            // B's AssertionError reaches A's catch, so A is the assertion described.
            if (depth > 0) {
                // an assertion made by another one: the outer one reports
                return superCall.call();
            }
            // Decremented in finally, so a failure does not leave depth raised and silence every
            // later assertion.
            depth++;
            try {
                final Object result = superCall.call();
                // A pass clears an earlier failure, so the status reflects only the last outermost
                // assertion.
                assertionStatus = null;
                assertLoggingMessage = describe(method, arguments);
                return result;
            } catch (final AssertionError e) {
                assertLoggingMessage = describe(method, arguments);
                // Takes the assert's identification data as it stands when the failure happens.
                final IdentifiableAssertionError error = new IdentifiableAssertionError(e.getMessage(), e,
                        ((AssertAdditions<?>) self).getIdentificationData());
                // In skip mode, the skip exception has the same message and the identifiable error
                // as its cause.
                final Throwable failure = skip ? FrameworkAbstractionHelper.newSkipException(e.getMessage(), error) : error;
                assertionStatus = failure;
                // Saving requires that self can be returned. isInstance holds for chaining methods
                // that return the assert type, but not for void or other return types, whose
                // failures are thrown even in soft mode.
                if (soft && method.getReturnType().isInstance(self)) {
                    FluentAssertApi.save(failure);
                    return self;
                }
                if (skip) {
                    throw (RuntimeException) failure;
                }
                throw error;
            } finally {
                depth--;
            }
        }

        private static String describe(final Method method, final Object[] arguments) {
            // The name plus the arguments joined by ", ", with Object arrays such as varargs shown
            // by deepToString: isEqualTo with 5 gives "isEqualTo(5)".
            return method.getName() + "(" + Arrays.stream(arguments)
                    .map(a -> a instanceof Object[] ? Arrays.deepToString((Object[]) a) : String.valueOf(a))
                    .collect(Collectors.joining(", ")) + ")";
        }
    }
}
