/*
 * Wraps one YANG choice schema node, reporting its name, namespace and default case, and builds a
 * fresh CaseImpl for each of its cases on every getCases call.
 */
package com.ericsson.commonlibrary.yang.model;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.SortedMap;

import org.opendaylight.yangtools.yang.common.QName;
import org.opendaylight.yangtools.yang.model.api.CaseSchemaNode;
import org.opendaylight.yangtools.yang.model.api.ChoiceSchemaNode;

public class ChoiceImpl implements Choice {

    private final ChoiceSchemaNode node;

    ChoiceImpl(final ChoiceSchemaNode node) {
        this.node = node;
    }

    @Override
    public String getDefault() {
        Optional<CaseSchemaNode> value = node.getDefaultCase();
        // An absent default case is reported as an empty string, never null, so callers must test
        // for emptiness rather than null.
        return value.isPresent() ? value.get().getQName().getLocalName() : "";
    }

    @Override
    public String getName() {
        return node.getQName().getLocalName();
    }

    @Override
    public String getNamespace() {
        return node.getQName().getNamespace().toString();
    }

    @Override
    public List<Case> getCases() {
        final SortedMap<QName, CaseSchemaNode> caseNodes = node.getCases();
        final List<Case> cases = new ArrayList<>(caseNodes.size());
        // Cases come out in the key order of the QName-sorted map, so the list order is the same
        // on every call.
        for (final Map.Entry<QName, CaseSchemaNode> caze : caseNodes.entrySet()) {
            cases.add(new CaseImpl(caze.getValue()));
        }
        return cases;
    }

}
