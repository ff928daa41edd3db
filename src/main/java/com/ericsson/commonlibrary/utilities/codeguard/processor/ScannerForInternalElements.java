/*
 * Visits a type element and every element nested inside it. For each type that has a source tree,
 * it runs the forbidden-call scanner over that tree, passing the type as the caller.
 */
package com.ericsson.commonlibrary.utilities.codeguard.processor;

import com.sun.source.util.TreePath;
import com.sun.source.util.Trees;

import javax.lang.model.element.TypeElement;
import javax.lang.model.util.ElementScanner14;

/**
 * Finds elements (classes, interfaces, etc..) and scans them for incorrect use of Internal API.
 */
class ScannerForInternalElements extends ElementScanner14<Void, Void> {
    private final Trees trees;
    private final ScannerForForbiddenMethodCalls scannerForForbiddenMethodCalls;

    public ScannerForInternalElements(final Trees trees, final ScannerForForbiddenMethodCalls scannerForForbiddenMethodCalls) {
        this.trees = trees;
        this.scannerForForbiddenMethodCalls = scannerForForbiddenMethodCalls;
    }

    @Override
    public Void visitType(final TypeElement element, final Void unused) {
        final TreePath path = trees.getPath(element);
        // getPath returns null for a type with no source tree available, and such types are
        // skipped.
        if (path != null) {
            scannerForForbiddenMethodCalls.scan(path, element);
        }
        // The super call continues into the enclosed elements, so member types are visited as
        // well.
        return super.visitType(element, unused);
    }
}
