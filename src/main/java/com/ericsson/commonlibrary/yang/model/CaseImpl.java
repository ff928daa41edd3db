/*
 * Adapts a YANG case schema node to the Case view, reading the name and namespace from the node's
 * qualified name on each call.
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
        final Collection<? extends DataSchemaNode> childNodes = caseNode.getChildNodes();
        final Map<String, String> children = new HashMap<>(childNodes.size());
        for (DataSchemaNode child : childNodes) {
            // Keys are child local names, so two children with the same local name but different
            // namespaces keep only the last one put.
            children.put(child.getQName().getLocalName(), child.getQName().getNamespace().toString());
        }
        return children;
    }
}
