/*
 * A javac tree scanner that checks every constructor call and method call against the Internal
 * annotation. For each call it resolves the invoked element and looks for Internal on that element
 * or, failing that, on its direct enclosing element. It then compares the caller's package and
 * simple class name with the annotation's deny list, temporary allowlists and allowlists, and
 * reports a warning or error at the call. The enclosing type element passed to scan supplies the
 * caller class, and the shared Trees resolves elements and prints diagnostics. It must be started
 * through scan(TreePath, Element) so that getCurrentPath points at each visited node.
 */
package com.ericsson.commonlibrary.utilities.codeguard.processor;

import com.ericsson.commonlibrary.utilities.codeguard.Internal;
import com.ericsson.commonlibrary.utilities.codeguard.ViolationPolicy;
import com.sun.source.tree.MethodInvocationTree;
import com.sun.source.tree.NewClassTree;
import com.sun.source.tree.Tree;
import com.sun.source.util.TreePath;
import com.sun.source.util.TreePathScanner;
import com.sun.source.util.Trees;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.AnnotationValue;
import javax.lang.model.element.Element;
import javax.lang.model.element.ElementKind;
import javax.lang.model.element.ExecutableElement;
import javax.tools.Diagnostic;

/**
 * Scans sources for use of methods that are annotated with {@link Internal} and are called incorrectly.
 */
@SuppressWarnings("PMD.GodClass")
class ScannerForForbiddenMethodCalls extends TreePathScanner<Void, Element> {

    public static final String EXCEPTION_MSG_TEMPLATE = "Calling an internal API is forbidden! Executed action: ";

    /**
     * Limits how many enclosing-element steps getElementOfType climbs; once the limit is reached,
     * the element reached so far is returned whatever its kind.
     */
    private static final int HOW_DEEP_TO_SEARCH_FOR_ELEMENT_OF_KIND = 5;
    private final Trees trees;

    ScannerForForbiddenMethodCalls(final Trees trees) {
        this.trees = trees;
    }

    @Override
    public Void visitNewClass(final NewClassTree node, final Element enclosingElement) {
        validateCall(node, enclosingElement);
        // Calling super keeps the scan going into the arguments and body, so calls nested inside
        // this expression are checked too.
        return super.visitNewClass(node, enclosingElement);
    }

    @Override
    public Void visitMethodInvocation(final MethodInvocationTree node, final Element enclosingElement) {
        validateCall(node, enclosingElement);
        return super.visitMethodInvocation(node, enclosingElement);
    }

    @SuppressWarnings("PMD.NPathComplexity")
    private void validateCall(final Tree node, final Element enclosingElement) {
        final TreePath currentPathForNode = getCurrentPath();
        // Resolves the method or constructor being invoked; the path from getCurrentPath is the
        // one for the node now being visited.
        final Element element = trees.getElement(currentPathForNode);
        final Optional<InternalExtension> internalAnnotation = getInternalAnnotation(element);
        if (internalAnnotation.isPresent()) {
            final Optional<String> targetPackageName = getTargetPackageName(element);
            final Optional<String> callerPackageName = getCallerPackageName(currentPathForNode);
            final Optional<String> callerClassName = getCallerClassName(enclosingElement);

            // If any of the three names cannot be found, the call is not checked at all.
            if (targetPackageName.isPresent() && callerPackageName.isPresent() && callerClassName.isPresent()) {
                validateInternalCaller(internalAnnotation.get(), targetPackageName.get(), callerPackageName.get(), callerClassName.get(), node, currentPathForNode);
            }
        }
    }

    private static Optional<InternalExtension> getInternalAnnotation(final Element element) {
        if (element == null) {
            return Optional.empty();
        }

        // Only one level up is tried: a method without Internal counts as internal when its
        // directly enclosing class carries it, and the allowlist is read from whichever element
        // holds the annotation.
        var internalAnnotation = element.getAnnotation(Internal.class);
        Element annotatedElement = element;
        if (internalAnnotation == null) {
            annotatedElement = element.getEnclosingElement();
            internalAnnotation = annotatedElement.getAnnotation(Internal.class);
            if (internalAnnotation == null) {
                return Optional.empty();
            }
        }

        final List<String> allowlistClassesAsStrings = getAllowlistClassesAsStrings(annotatedElement);
        return Optional.of(new InternalExtension(internalAnnotation, allowlistClassesAsStrings));
    }

    /**
     * Reads the allowlistClasses attribute of the {@link Internal} annotation
     * from the annotation mirrors and returns the class names as strings.
     */
    private static List<String> getAllowlistClassesAsStrings(final Element elementAnnotatedWithInternal) {
        // Class-valued attributes cannot be read through getAnnotation at compile time, since it
        // throws MirroredTypesException, so the values are taken from the annotation mirrors
        // instead. For example, a value rendered as "com.app.Foo.class" becomes "com.app.Foo".
        final List<? extends AnnotationValue> allowlistClassesInFormOfAnnotationValues = elementAnnotatedWithInternal
                .getAnnotationMirrors()
                .stream()
                .filter(ScannerForForbiddenMethodCalls::isInternalAnnotation)
                .map(AnnotationMirror::getElementValues)
                .map(Map::entrySet)
                .flatMap(Collection::stream)
                .filter(ScannerForForbiddenMethodCalls::doesAnnotationElementCorespondsToAllowlistClasses)
                .map(Map.Entry::getValue)
                .toList();

        return allowlistClassesInFormOfAnnotationValues.stream()
                .map(AnnotationValue::getValue)
                .filter(List.class::isInstance)
                .map(annotationValue -> (List<?>) annotationValue)
                .flatMap(Collection::stream)
                .map(ScannerForForbiddenMethodCalls::removeDotClassSuffix)
                .toList();
    }

    private static boolean doesAnnotationElementCorespondsToAllowlistClasses(final Map.Entry<? extends ExecutableElement, ? extends AnnotationValue> entry) {
        // getElementValues lists only attributes written explicitly, so an annotation that leaves
        // allowlistClasses unset yields an empty list here.
        return "allowlistClasses()".equals(entry.getKey().toString());
    }

    private static boolean isInternalAnnotation(final AnnotationMirror annotationMirror) {
        return annotationMirror.getAnnotationType().toString().equals(Internal.class.getCanonicalName());
    }

    private static String removeDotClassSuffix(final Object fullClassNameWithDotClassSuffix) {
        return fullClassNameWithDotClassSuffix.toString().replace(".class", "");
    }

    private static Optional<String> getTargetPackageName(final Element element) {
        return getElementOfType(element, ElementKind.PACKAGE).map(Object::toString);
    }

    private static Optional<Element> getElementOfType(final Element element, final ElementKind elementType) {
        int depth = 0;
        Element currentElement = element;
        // Stops at the first element of the requested kind, at a null enclosing element (giving an
        // empty result), or after five steps.
        while (currentElement != null && currentElement.getKind() != elementType && depth < HOW_DEEP_TO_SEARCH_FOR_ELEMENT_OF_KIND) {
            currentElement = currentElement.getEnclosingElement();
            depth++;
        }
        return Optional.ofNullable(currentElement);
    }

    private static Optional<String> getCallerPackageName(final TreePath treePath) {
        final var packageTree = treePath.getCompilationUnit().getPackage();
        // A file in the default package yields "", so the result is always present.
        return Optional.of(packageTree == null ? "" : packageTree.getPackageName().toString());
    }

    private static Optional<String> getCallerClassName(final Element enclosingElement) {
        return getElementOfType(enclosingElement, ElementKind.CLASS)
                .map(Element::getSimpleName)
                .map(CharSequence::toString);
    }

    private void validateInternalCaller(final InternalExtension internal, final String targetPackageName, final String callerPackageName,
            final String callerClassName, final Tree node, final TreePath currentPathForNode) {
        // Callers in the annotated element's own package are never reported, whatever the lists
        // say.
        if (isCallerFromTheSamePackageAsAnnotatedClass(targetPackageName, callerPackageName)) {
            return;
        }

        // A non-empty deny list takes over completely: only its regexps decide, and the temporary
        // allowlists and allowlists are not consulted.
        if (isDenyListNotEmpty(internal)) {
            if (doesCallerViolateDenyPolicy(callerPackageName, internal)) {
                performPolicyViolationAction(node, currentPathForNode, internal);
            }
            return;
        }

        // A match on a temporary allowlist always produces only a warning, even when the
        // annotation's policy would give an error.
        if (isCallerTemporaryAllowedToCallApi(callerPackageName, callerClassName, internal)) {
            performPolicyViolationAction(node, currentPathForNode, ViolationPolicy.LOG_WARN);
            return;
        }

        if (doesCallerViolateAllowPolicy(callerPackageName, callerClassName, internal)) {
            performPolicyViolationAction(node, currentPathForNode, internal);
        }
    }

    private static boolean isCallerFromTheSamePackageAsAnnotatedClass(final String targetPackageName, final String callerPackageName) {
        return targetPackageName.equals(callerPackageName);
    }

    private static boolean isDenyListNotEmpty(final Internal internal) {
        if (internal.denylistPackageRegexps().length > 0) {
            return true;
        }
        return false;
    }

    private static boolean doesCallerViolateDenyPolicy(final String callerPackageName, final Internal internal) {
        return isCallerFromPackage(callerPackageName, internal.denylistPackageRegexps());
    }

    private static boolean isCallerFromPackage(final String callerPackageName, final String... packageRegexps) {
        for (final String packageRegexp : packageRegexps) {
            // String.matches must match the whole name, so the regexp "com\\.app" matches
            // "com.app" but not "com.app.sub".
            if (callerPackageName.matches(packageRegexp)) {
                return true;
            }
        }
        return false;
    }

    private void performPolicyViolationAction(final Tree node, final TreePath currentPathForNode, final Internal internal) {
        performPolicyViolationAction(node, currentPathForNode, internal.violationPolicy());
    }

    private void performPolicyViolationAction(final Tree node, final TreePath currentPathForNode, final ViolationPolicy requestedPolicy) {
        final Diagnostic.Kind diagnosticType;
        // Any policy other than LOG_WARN is reported as an ERROR.
        if (requestedPolicy == ViolationPolicy.LOG_WARN) {
            diagnosticType = Diagnostic.Kind.WARNING;
        } else {
            diagnosticType = Diagnostic.Kind.ERROR;
        }

        // The message ends with the node's source text, and the diagnostic is placed at the node
        // within its compilation unit.
        trees.printMessage(diagnosticType, EXCEPTION_MSG_TEMPLATE + node, node, currentPathForNode.getCompilationUnit());
    }

    private static boolean isCallerTemporaryAllowedToCallApi(final String callerPackage, final String callerClass, final Internal internal) {
        if (isCallerAClass(callerPackage, callerClass, internal.temporaryAllowlistClassNames())
                || isCallerFromPackage(callerPackage, internal.temporaryAllowlistPackageRegexps())) {
            return true;
        }
        return false;
    }

    private static boolean isCallerAClass(final String callerPackage, final String callerClass, final String[] classNames) {
        // Builds the caller's qualified name for an exact comparison; for example, package
        // "com.app" and class "Foo" give "com.app.Foo".
        final String fullClassName = "%s.%s".formatted(callerPackage, callerClass);
        for (final String className : classNames) {
            if (className.equals(fullClassName)) {
                return true;
            }
        }
        return false;
    }

    private static boolean doesCallerViolateAllowPolicy(final String callerPackage, final String callerClass, final InternalExtension internal) {
        return !isCallerAllowedToCallApi(callerPackage, callerClass, internal);
    }

    private static boolean isCallerAllowedToCallApi(final String callerPackage, final String callerClass, final InternalExtension internal) {
        // A caller passes if it matches any one of the three sources: the class-name strings, the
        // package regexps, or the class literals read from the mirrors.
        if (isCallerAClass(callerPackage, callerClass, internal.allowlistClassNames())
                || isCallerFromPackage(callerPackage, internal.allowlistPackageRegexps())
                || isCallerAClass(callerPackage, callerClass, internal.allowlistClassesAsStrings())) {
            return true;
        }
        return false;
    }

    private static boolean isCallerAClass(final String callerPackage, final String callerClass, final List<String> classNames) {
        return isCallerAClass(callerPackage, callerClass, classNames.toArray(String[]::new));
    }
}
