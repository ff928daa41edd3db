/*
 * Wraps a yangtools module and answers prefix, namespace and revision by delegating to it, turning
 * the namespace into a string and an absent revision into an empty string.
 */
package com.ericsson.commonlibrary.yang.model;

/**
 * 
 * @see Module
 *
 */
public class ModuleImpl implements Module {

    private final org.opendaylight.yangtools.yang.model.api.Module module;

    ModuleImpl(final org.opendaylight.yangtools.yang.model.api.Module module) {
        this.module = module;
    }

    @Override
    public String getPrefix() {
        return module.getPrefix();
    }

    @Override
    public String getNamespace() {
        return module.getNamespace().toString();
    }

    @Override
    public String getRevision() {
        return module.getRevision().map(Object::toString).orElse("");
    }

}
