/*
 * Adapts a YANG choice schema node to the Choice view; getCases wraps each case node in a
 * CaseImpl, so callers reach the case children through the same schema tree.
 */
package com.ericsson.commonlibrary.yang.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Optional;

import org.opendaylight.yangtools.yang.model.api.CaseSchemaNode;
import org.opendaylight.yangtools.yang.model.api.ChoiceSchemaNode;

public class ChoiceImpl implements Choice {

    private final ChoiceSchemaNode node;

    ChoiceImpl(final ChoiceSchemaNode node) {
        this.node = node;
    }

    @Override
    public String getDefault() {
        final Optional<CaseSchemaNode> value = node.getDefaultCase();
        // When no default case is declared, this returns an empty string instead of null.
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
        final Collection<? extends CaseSchemaNode> caseNodes = node.getCases();
        final List<Case> cases = new ArrayList<>(caseNodes.size());
        for (CaseSchemaNode caze : caseNodes) {
            // A new list with new wrappers is built on every call, in the order the schema node's
            // collection yields the cases.
            cases.add(new CaseImpl(caze));
        }
        return cases;
    }
}
