/*
 * Stands in for an Internal annotation during compilation, when the Class values of
 * allowlistClasses cannot be loaded. It passes every other attribute through to the wrapped
 * annotation, and it supplies the allow-listed classes as names given to the constructor.
 */
package com.ericsson.commonlibrary.utilities.codeguard.processor;

import com.ericsson.commonlibrary.utilities.codeguard.Internal;
import com.ericsson.commonlibrary.utilities.codeguard.ScopeCheck;
import com.ericsson.commonlibrary.utilities.codeguard.ViolationPolicy;

import java.lang.annotation.Annotation;
import java.util.Collection;
import java.util.List;

class InternalExtension implements Internal {

    private final Internal internal;
    private final List<String> allowlistClassesAsStrings;

    InternalExtension(final Internal internal, final Collection<String> allowlistClassesAsStrings) {
        this.internal = internal;
        // List.copyOf makes an unmodifiable copy and throws NullPointerException for a null
        // collection or null element.
        this.allowlistClassesAsStrings = List.copyOf(allowlistClassesAsStrings);
    }

    @Override
    public ViolationPolicy violationPolicy() {
        return internal.violationPolicy();
    }

    @Override
    public String[] allowlistPackageRegexps() {
        return internal.allowlistPackageRegexps();
    }

    @Override
    public String[] temporaryAllowlistPackageRegexps() {
        return internal.temporaryAllowlistPackageRegexps();
    }

    @Override
    public Class[] allowlistClasses() {
        // Callers of this wrapper must use allowlistClassesAsStrings instead; reading the Class
        // array here always fails.
        throw new IllegalStateException("Class object are not available at this point of compilation!");
    }

    public List<String> allowlistClassesAsStrings() {
        return allowlistClassesAsStrings;
    }

    @Override
    public String[] allowlistClassNames() {
        return internal.allowlistClassNames();
    }

    @Override
    public String[] temporaryAllowlistClassNames() {
        return internal.temporaryAllowlistClassNames();
    }

    @Override
    public String[] denylistPackageRegexps() {
        return internal.denylistPackageRegexps();
    }

    @Override
    public ScopeCheck scopeCheck() {
        return internal.scopeCheck();
    }

    /**
     * Reports Internal rather than this class, so code that checks annotationType treats the
     * wrapper as the real annotation.
     */
    @Override
    public Class<? extends Annotation> annotationType() {
        return Internal.class;
    }

    @Override
    public String toString() {
        return internal.toString();
    }
}
