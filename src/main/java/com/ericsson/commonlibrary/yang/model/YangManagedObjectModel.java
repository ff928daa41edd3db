/*
 * Answers managed-object model queries about namespaces, attributes, actions and enums from a
 * yangtools SchemaContext. Each query resolves a path through YangModelUtil.getSchemaNode and
 * converts the schema nodes it finds into AttributeData or ActionData. Leaf types are reduced to
 * the name of their root type, except enumerations, which keep their own type name and carry an
 * EnumInfo reference. Enum typedefs declared at schema level are converted once, on the first enum
 * lookup, into enumInfoList; an enum not found there is built directly from the leaf's own type.
 */
package com.ericsson.commonlibrary.yang.model;

import com.ericsson.commonlibrary.managedobjects.exception.NoSuchEnumMemberException;
import com.ericsson.commonlibrary.managedobjects.model.ActionData;
import com.ericsson.commonlibrary.managedobjects.model.ActionParameterData;
import com.ericsson.commonlibrary.managedobjects.model.AttributeData;
import com.ericsson.commonlibrary.managedobjects.model.EnumInfo;
import com.ericsson.commonlibrary.managedobjects.model.ManagedObjectModel2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import org.opendaylight.yangtools.yang.model.api.ActionDefinition;
import org.opendaylight.yangtools.yang.model.api.ActionNodeContainer;
import org.opendaylight.yangtools.yang.model.api.ChoiceSchemaNode;
import org.opendaylight.yangtools.yang.model.api.DataNodeContainer;
import org.opendaylight.yangtools.yang.model.api.DataSchemaNode;
import org.opendaylight.yangtools.yang.model.api.LeafSchemaNode;
import org.opendaylight.yangtools.yang.model.api.ListSchemaNode;
import org.opendaylight.yangtools.yang.model.api.MandatoryAware;
import org.opendaylight.yangtools.yang.model.api.SchemaContext;
import org.opendaylight.yangtools.yang.model.api.TypeDefinition;
import org.opendaylight.yangtools.yang.model.api.type.EnumTypeDefinition;

/**
 * YANG implementation of ManagedObjectModel
 * 
 *
 */
class YangManagedObjectModel implements ManagedObjectModel2 {

    private final SchemaContext schemaContext;

    /**
     * Null until the first enum lookup fills it; after that it holds the unmodifiable list
     * produced by Stream.toList.
     */
    private List<EnumInfo> enumInfoList;

    public YangManagedObjectModel(final SchemaContext schemaContext) {
        this.schemaContext = schemaContext;
    }

    @Override
    public String getNamespace2(final String moPath) {
        final DataSchemaNode node = YangModelUtil.getSchemaNode(schemaContext, moPath);
        // An unresolved path yields an empty string rather than null.
        return node == null ? "" : node.getQName().getNamespace().toString();
    }

    @Override
    public List<AttributeData> getAttributes2(final String moPath) {
        // Attributes live under the "attributes" child of the given node, so "a/b" is looked up as
        // "a/b/attributes"; a missing or non-container node gives an empty list.
        final DataSchemaNode node = YangModelUtil.getSchemaNode(schemaContext, moPath + "/attributes");
        final List<AttributeData> children = new ArrayList<>();

        if (node instanceof DataNodeContainer) {
            final DataNodeContainer dataNodeContainer = (DataNodeContainer) node;
            for (final DataSchemaNode child : dataNodeContainer.getChildNodes()) {
                // A choice is flattened: each data node of its cases becomes an attribute at the
                // same level as the plain children, and the choice itself never appears.
                if (child instanceof ChoiceSchemaNode) {
                    ChoiceSchemaNode choiceSchemaNode = (ChoiceSchemaNode) child;
                    for (DataSchemaNode sNode : YangModelUtil.getChoiceDataNodes(choiceSchemaNode)) {
                        children.add(toAttributeData(sNode));
                    }
                } else {
                    children.add(toAttributeData(child));
                }
            }
        }
        return children;
    }

    @Override
    public List<ActionData> getActions(final String moPath) {
        // Actions are read from the node at moPath itself; a missing node or one that cannot hold
        // actions gives an empty list.
        final DataSchemaNode node = YangModelUtil.getSchemaNode(schemaContext, moPath);
        final List<ActionData> children = new ArrayList<>();

        if (node instanceof ActionNodeContainer) {
            ActionNodeContainer actionContainer = (ActionNodeContainer) node;
            actionContainer.getActions().forEach(one -> {
                children.add(toActionData(one));
            });
        }

        return children;
    }

    EnumInfo getEnumInfo(final String enumName, final String namespace) throws NoSuchEnumMemberException {
        // Name and namespace are both compared case-insensitively and the first match wins; the
        // first call triggers loading of the enum list.
        Optional<EnumInfo> optional = getEnumInfoList().stream().filter(one -> {
            return one.getName().equalsIgnoreCase(enumName) && one.getNamespace().equalsIgnoreCase(namespace);
        }).findFirst();
        if (optional.isPresent()) {
            return optional.get();
        }
        throw new NoSuchEnumMemberException("no enum defined with name " + enumName + " and namespace " + namespace);
    }

    private EnumInfo getLeafEnumInfo(final EnumTypeDefinition enumDef) {
        try {
            return getEnumInfo(enumDef.getQName().getLocalName(), enumDef.getQName().getNamespace().toString());
        } catch (NoSuchEnumMemberException e) {
            // Inline or nested enums are not among the schema-level typedefs; build their info from the type.
            return toEnumInfo(enumDef);
        }
    }

    private AttributeData toAttributeData(final DataSchemaNode node) {
        AttributeData attribute = new AttributeData(node.getQName().getLocalName(), node.getQName().getNamespace().toString());
        // A node with no effective config setting counts as config true, so an attribute is
        // read-only only when config is explicitly false.
        attribute.setReadOnly(!(node.effectiveConfig().orElse(Boolean.TRUE)));
        // Mandatory is set only for nodes that implement MandatoryAware; other nodes keep whatever
        // AttributeData starts with.
        if (node instanceof MandatoryAware) {
            final MandatoryAware nodeMandatoryDefined = (MandatoryAware) node;
            attribute.setMandatory(nodeMandatoryDefined.isMandatory());
        }
        if (node instanceof LeafSchemaNode) {
            LeafSchemaNode leaf = (LeafSchemaNode) node;
            leaf.getType().getDefaultValue().ifPresent(value -> attribute.setDefaultValue(value.toString()));
            // An enumeration keeps its own type name with an EnumInfo reference; any other type is
            // named by its root type, so a typedef chain ending in int32 gives "int32".
            if (leaf.getType() instanceof EnumTypeDefinition) {
                attribute.setDataType(leaf.getType().getQName().getLocalName());
                attribute.setReference(getLeafEnumInfo((EnumTypeDefinition) leaf.getType()));
            } else {
                attribute.setDataType(getBaseType(leaf.getType()).getQName().getLocalName());
            }
        } else if (node instanceof ListSchemaNode) {
            ListSchemaNode list = (ListSchemaNode) node;
            // Each child of a list becomes a nested attribute built recursively; because the
            // "list" type is set inside the loop, a list with no child nodes keeps the starting
            // data type.
            list.getChildNodes().forEach(one -> {
                attribute.setDataType("list"); // it is list. so, get the children of list.
                attribute.addChild(toAttributeData(one));
            });
        }
        return attribute;
    }

    private ActionData toActionData(final ActionDefinition actionDef) {
        ActionData action = new ActionData(actionDef.getQName().getLocalName(), actionDef.getQName().getNamespace().toString());
        // Only leaf inputs become parameters; other input nodes are skipped.
        actionDef.getInput().getChildNodes().forEach(one -> {
            if (one instanceof LeafSchemaNode) {
                LeafSchemaNode leaf = (LeafSchemaNode) one;
                ActionParameterData param = new ActionParameterData(leaf.getQName().getLocalName(), leaf.getQName().getNamespace().toString());
                action.addActionParameter(param);
                if (leaf.getType() instanceof EnumTypeDefinition) {
                    param.setType(leaf.getType().getQName().getLocalName());
                    param.setReference(getLeafEnumInfo((EnumTypeDefinition) leaf.getType()));
                } else {
                    param.setType(getBaseType(leaf.getType()).getQName().getLocalName());
                }
            }
        });
        return action;
    }

    private List<EnumInfo> getEnumInfoList() {
        if (enumInfoList == null) {
            initAllEnum();
        }
        return enumInfoList;
    }

    /**
     * Follows getBaseType until it returns null and keeps the last non-null type; for a typedef A
     * based on B based on int32, the result is int32.
     */
    private static TypeDefinition<?> getBaseType(final TypeDefinition<?> type) {
        TypeDefinition<?> childType = type;
        TypeDefinition<?> baseType = type;
        do {
            baseType = childType;
            childType = childType.getBaseType();
        } while (childType != null);
        return baseType;
    }

    private void initAllEnum() {
        // Only top-level typedefs whose direct base type is an enumeration are kept; a typedef of
        // a typedef of an enumeration fails this one-level check.
        enumInfoList = schemaContext.getTypeDefinitions().stream().filter(one -> {
            return one.getBaseType() instanceof EnumTypeDefinition;
        }).map(one -> toEnumInfo((EnumTypeDefinition) one)).toList();
    }

    private static EnumInfo toEnumInfo(final EnumTypeDefinition enumDef) {
        // Each enum name maps to its numeric value as a string; the HashMap keeps no declaration
        // order.
        Map<String, String> map = new HashMap<>();
        List<EnumTypeDefinition.EnumPair> list = enumDef.getValues();
        for (EnumTypeDefinition.EnumPair pair : list) {
            map.put(pair.getName(), String.valueOf(pair.getValue()));
        }
        return new EnumInfo(enumDef.getQName().getNamespace().toString(), enumDef.getQName().getLocalName(), map, null);
    }
}
