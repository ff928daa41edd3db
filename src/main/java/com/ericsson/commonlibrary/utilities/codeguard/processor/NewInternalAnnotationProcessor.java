/*
 * A javac annotation processor with two jobs. During init it registers a compiler task listener,
 * built around a scanner, when the Trees API is available; otherwise it prints a note and stays
 * inactive. In each round it checks every element annotated with Internal and reports a compile
 * error when the annotation explicitly sets both a deny-list attribute and an allow-list
 * attribute. It never claims annotations, so other processors still receive them.
 */
package com.ericsson.commonlibrary.utilities.codeguard.processor;

import com.ericsson.commonlibrary.utilities.codeguard.Internal;
import com.sun.source.util.JavacTask;
import com.sun.source.util.TaskListener;
import com.sun.source.util.Trees;

import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.processing.AbstractProcessor;
import javax.annotation.processing.Messager;
import javax.annotation.processing.ProcessingEnvironment;
import javax.annotation.processing.RoundEnvironment;
import javax.lang.model.SourceVersion;
import javax.lang.model.element.AnnotationMirror;
import javax.lang.model.element.Element;
import javax.lang.model.element.ExecutableElement;
import javax.lang.model.element.TypeElement;
import javax.tools.Diagnostic;

public class NewInternalAnnotationProcessor extends AbstractProcessor {

    public static final String ERROR_MSG = "denylist and allowlist cannot be specified at the same time!";
    /**
     * "*" makes the processor run in every round, whatever annotations are present.
     */
    private static final Set<String> ANY_ANNOTATION = Collections.singleton("*");
    private Messager messager;
    // set only when the Trees API is available and the task listener is registered
    private boolean isProperlyInitialized;

    @Override
    public synchronized void init(final ProcessingEnvironment processingEnv) {
        super.init(processingEnv);
        messager = processingEnv.getMessager();
        final Optional<Trees> trees = getTreesApiIfProcessingEnvironmentSupportsIt(processingEnv);
        if (trees.isPresent()) {
            final Trees tr = trees.get();
            final ScannerForForbiddenMethodCalls scanner = new ScannerForForbiddenMethodCalls(tr);
            final TaskListener task = new TaskToFindIncorrectlyUsedInternal(tr, scanner);
            // The listener is attached to the running javac task, so it receives the compiler's
            // task events during the rest of this compilation.
            JavacTask.instance(processingEnv).addTaskListener(task);
            isProperlyInitialized = true;
        } else {
            messager.printMessage(Diagnostic.Kind.NOTE, NewInternalAnnotationProcessor.class.getName() + " will not be used.");
        }
    }

    /**
     * Trees.instance throws IllegalArgumentException when the environment does not come from
     * javac; this is turned into an empty result.
     */
    private static Optional<Trees> getTreesApiIfProcessingEnvironmentSupportsIt(final ProcessingEnvironment env) {
        try {
            return Optional.of(Trees.instance(env));
        } catch (final IllegalArgumentException e) {
            return Optional.empty();
        }
    }

    @Override
    public boolean process(final Set<? extends TypeElement> annotations, final RoundEnvironment roundEnv) {
        if (isProperlyInitialized) {
            roundEnv.getElementsAnnotatedWith(Internal.class).forEach(this::validateInternalDeclaration);
        }
        // Returning false leaves the annotations unclaimed.
        return false;
    }

    private void validateInternalDeclaration(final Element element) {
        final List<? extends AnnotationMirror> annotationMirrors = element.getAnnotationMirrors();
        // Mirrors are picked by their text containing the Internal canonical name. findAny takes
        // the result of one such mirror, and an element with none counts as correct.
        final boolean isInternalAnnotationIncorrectlyDeclared = annotationMirrors.stream() //
            .filter(annotationMirror -> annotationMirror.toString().contains(Internal.class.getCanonicalName())) //
            .map(NewInternalAnnotationProcessor::areDenylistAndAllowedlistElementsUsedTogether) //
            .findAny() //
            .orElse(false);
        if (isInternalAnnotationIncorrectlyDeclared) {
            messager.printMessage(Diagnostic.Kind.ERROR, ERROR_MSG, element);
        }
    }

    private static boolean areDenylistAndAllowedlistElementsUsedTogether(final AnnotationMirror annotationMirror) {
        final Set<String> declaredElementNames = getDeclaredElementNames(annotationMirror);
        return areDenylistAndAllowedlistElementsUsedTogether(declaredElementNames);
    }

    /**
     * getElementValues holds only attributes written in the source, so defaulted empty arrays
     * never count as used.
     */
    private static Set<String> getDeclaredElementNames(final AnnotationMirror mirror) {
        return mirror.getElementValues().keySet() //
            .stream() //
            .map(ExecutableElement::getSimpleName) //
            .map(e -> e + "") //
            .collect(Collectors.toSet());
    }

    /**
     * Example: {denylistPackageRegexps, allowlistClassNames} gives true and an error;
     * {temporaryAllowlistClassNames, allowlistClasses} gives false. The check is case-insensitive,
     * so every allowlist variant, temporary ones included, counts as the allow side.
     */
    private static boolean areDenylistAndAllowedlistElementsUsedTogether(final Set<String> elementNames) {
        boolean isDenylistUsed = false;
        boolean isAllowlistUsed = false;
        for (final String method : elementNames) {
            final String lowerCaseMethod = method.toLowerCase();
            if (lowerCaseMethod.contains("denylist")) {
                isDenylistUsed = true;
            } else if (lowerCaseMethod.contains("allowlist")) {
                isAllowlistUsed = true;
            }
        }
        if (isDenylistUsed && isAllowlistUsed) {
            return true;
        }
        return false;
    }

    @Override
    public Set<String> getSupportedAnnotationTypes() {
        return ANY_ANNOTATION;
    }

    @Override
    public SourceVersion getSupportedSourceVersion() {
        // RELEASE_17 is reported as the supported source version, so javac may warn when it
        // compiles at a newer level.
        return SourceVersion.RELEASE_17;
    }
}
