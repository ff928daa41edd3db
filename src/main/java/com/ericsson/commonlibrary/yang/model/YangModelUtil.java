/*
 * Finds YANG data schema nodes by a slash-separated path of local names across all modules of a
 * SchemaContext. Choice and case nodes are treated as transparent, so their children match as if
 * they sat directly in the parent. Each lookup stops at the first module with a match.
 */
package com.ericsson.commonlibrary.yang.model;

import java.util.ArrayList;
import java.util.List;

import org.opendaylight.yangtools.yang.model.api.CaseSchemaNode;
import org.opendaylight.yangtools.yang.model.api.ChoiceSchemaNode;
import org.opendaylight.yangtools.yang.model.api.ContainerSchemaNode;
import org.opendaylight.yangtools.yang.model.api.DataNodeContainer;
import org.opendaylight.yangtools.yang.model.api.DataSchemaNode;
import org.opendaylight.yangtools.yang.model.api.ListSchemaNode;
import org.opendaylight.yangtools.yang.model.api.Module;
import org.opendaylight.yangtools.yang.model.api.SchemaContext;

/**
 * Helper methods for looking up YANG schema nodes
 *
 */
final class YangModelUtil {

    private YangModelUtil() {
    }

    /**
     * Returns the namespace of the first node found, or "" when no module contains the path.
     */
    static String getNamespace(final SchemaContext schemaContext, final String moPath) {
        DataSchemaNode node = null;
        final String[] types = getContainmentTypes(moPath);
        for (final Module module : schemaContext.getModules()) {
            node = searchNode(module, types);
            if (node != null) {
                break;
            }
        }
        return node == null ? "" : node.getQName().getNamespace().toString();
    }

    static DataSchemaNode getSchemaNode(final SchemaContext schemaContext, final String moPath) {
        return getSchemaNode(schemaContext, getContainmentTypes(moPath));
    }

    /**
     * Modules are checked in getModules order; returns null when none of them matches.
     */
    static DataSchemaNode getSchemaNode(final SchemaContext schemaContext, final String[] types) {
        for (final Module module : schemaContext.getModules()) {
            final DataSchemaNode node = searchNode(module, types);
            if (node != null) {
                return node;
            }
        }
        return null;
    }

    static DataSchemaNode searchNode(final DataNodeContainer nodeContainer, final String moPath) {
        return traverse(nodeContainer, getContainmentTypes(moPath), 0);
    }

    static DataSchemaNode searchNode(final DataNodeContainer nodeContainer, final String[] types) {
        return traverse(nodeContainer, types, 0);
    }

    /**
     * Matches children against types[index]. On a match the index advances, and then either the
     * last segment returns the node or a container or list recurses with the next segment. A
     * choice that does not match by name is searched case by case at the same index, so for path
     * a/b where b sits in a case under a, b is still found.
     */
    private static DataSchemaNode traverse(final DataNodeContainer nodeContainer, final String[] types, final int index) {
        int localIndex = index;
        for (final DataSchemaNode node : nodeContainer.getChildNodes()) {
            if (node.getQName().getLocalName().equals(types[localIndex])) {
                localIndex++;

                if (localIndex == types.length) {
                    return node;
                }

                if (node instanceof ContainerSchemaNode || node instanceof ListSchemaNode) {
                    return traverse((DataNodeContainer) node, types, localIndex);
                }

            } else if (node instanceof ChoiceSchemaNode) {
                final ChoiceSchemaNode choiceSchemaNode = (ChoiceSchemaNode) node;
                for (final CaseSchemaNode c : choiceSchemaNode.getCases()) {
                    final DataSchemaNode tmp = traverse(c, types, localIndex);
                    if (tmp != null) {
                        return tmp;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Flattens all cases of a choice into one list of their direct child nodes.
     */
    static List<DataSchemaNode> getChoiceDataNodes(final ChoiceSchemaNode node) {
        final List<DataSchemaNode> res = new ArrayList<>();
        for (final CaseSchemaNode c : node.getCases()) {
            res.addAll(c.getChildNodes());
        }
        return res;
    }

    /**
     * A leading slash is dropped before splitting, so /a/b and a/b both give [a, b]. moPath must
     * be non-empty because charAt(0) is read first.
     */
    static String[] getContainmentTypes(final String moPath) {
        return moPath.charAt(0) == '/' ? moPath.replaceFirst("/", "").split("/") : moPath.split("/");
    }
}
