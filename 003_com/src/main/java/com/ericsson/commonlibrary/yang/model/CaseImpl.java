/*
 * Wraps one YANG case schema node and exposes its name, namespace and direct children as plain
 * strings, reading the wrapped node again on each call instead of caching results.
 */
package com.ericsson.commonlibrary.yang.model;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.opendaylight.yangtools.yang.model.api.CaseSchemaNode;
import org.opendaylight.yangtools.yang.model.api.DataSchemaNode;

public class CaseImpl implements Case {

    private final CaseSchemaNode caseNode;

    CaseImpl(final CaseSchemaNode caseNode) {
        this.caseNode = caseNode;
    }

    @Override
    public String getName() {
        return caseNode.getQName().getLocalName();
    }

    @Override
    public String getNamespace() {
        return caseNode.getQName().getNamespace().toString();
    }

    @Override
    public Map<String, String> getChildren() {
        final Collection<DataSchemaNode> childNodes = caseNode.getChildNodes();
        // Children are keyed by local name only, so two children with the same local name in
        // different namespaces collapse into one entry, and the one iterated last wins.
        final Map<String, String> children = new HashMap<>(childNodes.size());
        for (final DataSchemaNode child : childNodes) {
            children.put(child.getQName().getLocalName(), child.getQName().getNamespace().toString());
        }
        return children;
    }

}
