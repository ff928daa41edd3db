/*
 * Compiler task listener that acts only when analysis of a type has finished. It then walks that
 * type with a new element scanner that shares one forbidden-call scanner.
 */
package com.ericsson.commonlibrary.utilities.codeguard.processor;

import com.sun.source.util.TaskEvent;
import com.sun.source.util.TaskListener;
import com.sun.source.util.Trees;

class TaskToFindIncorrectlyUsedInternal implements TaskListener {

    private final Trees trees;
    private final ScannerForForbiddenMethodCalls scannerForForbiddenMethodCalls;

    TaskToFindIncorrectlyUsedInternal(final Trees trees, final ScannerForForbiddenMethodCalls scannerForForbiddenMethodCalls) {
        this.trees = trees;
        this.scannerForForbiddenMethodCalls = scannerForForbiddenMethodCalls;
    }

    @Override
    public void finished(final TaskEvent taskEvent) {
        // Only after ANALYZE are the trees attributed, so that getElement can resolve the invoked
        // methods.
        if (taskEvent.getKind() != TaskEvent.Kind.ANALYZE) {
            return;
        }
        taskEvent.getTypeElement().accept(new ScannerForInternalElements(trees, scannerForForbiddenMethodCalls), null);
    }
}
