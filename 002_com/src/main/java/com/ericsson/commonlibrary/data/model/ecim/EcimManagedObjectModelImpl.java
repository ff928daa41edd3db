/*
 * Answers lookups against the ECIM model data inherited as momData. It finds actions, reads
 * attribute notification flags, searches MO names by regular expression, and builds a default
 * managed object for an LDN. getDefaultManagedObjectWithLdn finds the matching ManagedObjectData
 * and fills a new ManagedObject through addDefaultAttributes. addDefaultAttributes calls
 * getAttributeDefaultValue, which picks a struct, enum, primitive or untyped builder from the
 * attribute's data type string.
 */
package com.ericsson.commonlibrary.data.model.ecim;

import com.ericsson.commonlibrary.data.model.ManagedObjectSequenceAttributeNbcProxy;
import com.ericsson.commonlibrary.data.model.NetconfManagedObjectModelImpl;
import com.ericsson.commonlibrary.data.parser.ManagedObjectData;
import com.ericsson.commonlibrary.data.parser.ManagedObjectModelData;
import com.ericsson.commonlibrary.managedobjects.DefaultManagedObjectProxy;
import com.ericsson.commonlibrary.managedobjects.ManagedObject;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectProxy;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectStructAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueBooleanAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueEnumAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueFloatAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueIntegerAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueLongAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueMoRefAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueStringAttribute;
import com.ericsson.commonlibrary.managedobjects.exception.ManagedObjectModelLookupException;
import com.ericsson.commonlibrary.managedobjects.exception.NoSuchActionException;
import com.ericsson.commonlibrary.managedobjects.exception.NoSuchAttributeException;
import com.ericsson.commonlibrary.managedobjects.model.ActionData;
import com.ericsson.commonlibrary.managedobjects.model.ActionInfo;
import com.ericsson.commonlibrary.managedobjects.model.ActionParameterData;
import com.ericsson.commonlibrary.managedobjects.model.AttributeData;
import com.ericsson.commonlibrary.managedobjects.model.DerivedDataTypeData;
import com.ericsson.commonlibrary.managedobjects.model.EnumInfo;
import com.ericsson.commonlibrary.managedobjects.model.StructInfo;
import com.ericsson.commonlibrary.managedobjects.utils.DistinguishedNameUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * This class extends from {@link NetconfManagedObjectModelImpl} to provide with
 * ECIM specific information.
 *
 */
public class EcimManagedObjectModelImpl extends NetconfManagedObjectModelImpl implements EcimManagedObjectModel, EcimManagedObjectValidator {

    private static final long serialVersionUID = -3485044902988631791L;
    private static final Logger LOGGER = LoggerFactory.getLogger(EcimManagedObjectModelImpl.class);

    /**
     * Shared by the four deprecated overrides at the end of the class, each of which throws
     * UnsupportedOperationException with this text.
     */
    private static final String OPER_NOT_SUPPORTED_MSG = "Operation is no long supported since it can provide faulty result.";

    /**
     * Constructor sends data to the super class.
     * 
     * @param momData
     * @param validator
     */
    public EcimManagedObjectModelImpl(final ManagedObjectModelData momData, final EcimManagedObjectValidator validator) {
        super(momData, validator);
    }

    @Override
    public ActionInfo getActionInfo(final String namespace, final String parentMoName, final String actionMoName) {
        ActionInfo actionInfo = null;
        // A null from either the MO match or the action scan falls through to
        // NoSuchActionException, so callers never receive null.
        final ManagedObjectData mod = matchManagedObjectData(namespace, parentMoName);
        if (mod != null) {
            actionInfo = getActionInformation(mod, actionMoName);
        }
        if (actionInfo != null) {
            return actionInfo;
        }
        throw new NoSuchActionException("Action MO " + actionMoName + " NOT found for MO " + parentMoName);
    }

    /**
     * Returns the first action of the MO whose name equals actionMoName, or null when none does.
     * Parameter names and types go into two lists filled in the same loop, so index i in both
     * describes the same parameter.
     */
    private static ActionInfo getActionInformation(final ManagedObjectData managedObjectData, final String actionMoName) {
        for (final ActionData actionData : managedObjectData.getActions()) {
            if (actionData.getName().equals(actionMoName)) {
                final List<ActionParameterData> parameters = actionData.getActionParameters();
                final List<String> parameterNames = new ArrayList<String>(parameters.size());
                final List<String> parameterTypes = new ArrayList<String>(parameters.size());
                for (final ActionParameterData parameter : parameters) {
                    parameterNames.add(parameter.getName());
                    parameterTypes.add(parameter.getType());
                }
                // The owning MO name comes from the model data, not from the caller's parentMoName
                // argument.
                return new ActionInfo(actionData.getName(), managedObjectData.getMoName(), parameterNames, parameterTypes, actionData.getReturnType());
            }
        }
        return null;
    }

    @Override
    public boolean hasAttributeNotification(final String namespace, final String moName, final String attribute) {

        // Both namespace and MO name must match. If a matching MO lacks the attribute, the scan
        // goes on to later entries rather than stopping. The result is the inverse of the
        // hasNoNotification flag, so an attribute marked as having no notification gives false.
        for (final ManagedObjectData managedObjectData : momData.getManagedObjectDataList()) {
            if (managedObjectData.getNameSpace().equals(namespace) && managedObjectData.getMoName().equals(moName)) {
                for (final AttributeData attributeData : managedObjectData.getAttributes()) {
                    if (attributeData.getName().equals(attribute)) {
                        return !attributeData.hasNoNotification();
                    }
                }
            }
        }
        // Reached both when no MO matches and when matching MOs lack the attribute; the two cases
        // throw the same exception.
        throw new NoSuchAttributeException("Attribute '" + attribute + "' not found for moName '" + moName + "' under namespace '" + namespace
                + "'");
    }

    @Override
    public final List<String> searchManagedObjects(final String moName) {
        final List<String> moNamesFound = new ArrayList<String>();
        for (final ManagedObjectData managedObjectData : momData.getManagedObjectDataList()) {
            // moName is used as a Java regular expression that must match the whole MO name.
            // "Eutran.*" matches "EutranCellFDD", but "Eutran" matches only an MO named exactly
            // "Eutran". Metacharacters in a literal name need escaping, and an invalid pattern
            // throws PatternSyntaxException.
            if (managedObjectData.getMoName().matches(moName)) {
                moNamesFound.add(managedObjectData.getMoName());
            }
        }

        // Empty when nothing matches. A name is added once for each model entry that carries it,
        // so names present in several namespaces repeat.
        return moNamesFound;
    }

    /**
     * @see com.ericsson.commonlibrary.managedobjects.model.ManagedObjectModel#getDefaultManagedObjectWithLdn
     */
    @Override
    public ManagedObjectProxy getDefaultManagedObjectWithLdn(final String ldn) {
        final String[] moNames = DistinguishedNameUtils.getMoNames(ldn);
        // The last MO name in the LDN is the type of the object being built; the full list is
        // passed on so the namespace can be derived from the path.
        final String moName = moNames[moNames.length - 1];
        final String namespace = getNameSpaceFromLdn(Arrays.asList(moNames));

        // Lookup needs both the MO name and the namespace to match, so the same MO name in another
        // namespace is not picked up.
        final ManagedObjectData managedObjectData = getManagedObjectData(moName, namespace);
        if (managedObjectData == null) {
            throw new ManagedObjectModelLookupException("No ManagedObject Matching this LDN.");
        }

        final ManagedObject mo = new ManagedObject(ldn);
        addDefaultAttributes(managedObjectData, mo);
        // Takes the text after the last '='. For example, "ManagedElement=1,Cell=c7" gives "c7".
        // With no '=' in the LDN, lastIndexOf returns -1 and the whole LDN becomes the value.
        final String naming = ldn.substring(ldn.lastIndexOf('=') + 1);
        // Added after the defaults, so the naming attribute carries the LDN's value rather than a
        // model default.
        mo.addAttribute(new ManagedObjectValueAttribute(managedObjectData.getNamingAttribute().getName(), naming));
        return new DefaultManagedObjectProxy(mo);
    }

    /**
     * Find and return managedObjectData with the provided MO
     * name and namespace.
     * 
     * @param moName
     * @param namespace
     * @return
     */
    private ManagedObjectData getManagedObjectData(final String moName, final String namespace) {
        ManagedObjectData managedObjectData = null;
        for (final ManagedObjectData data : momData.getManagedObjectDataList()) {
            // Both arguments must be non-null, since equals is called on them. The first entry
            // matching both wins, and null is returned when none does.
            if (moName.equals(data.getMoName()) && namespace.equals(data.getNameSpace())) {
                managedObjectData = data;
                break;
            }
        }
        return managedObjectData;
    }

    /**
     * Loops through all attributes in the {@code moData} and adds the default value to
     * the {@link ManagedObject}.
     * 
     * @param managedObjectData
     *            : MO Data
     * @param mo
     *            : Managed Object
     */
    void addDefaultAttributes(final ManagedObjectData managedObjectData, final ManagedObject mo) {
        final List<AttributeData> attributes = managedObjectData.getAttributes();
        // One attribute is added per AttributeData, in the model's order.
        for (final AttributeData attribute : attributes) {
            mo.addAttribute(getAttributeDefaultValue(attribute));
        }
    }

    /**
     * Returns the attributeData's default value as a {@link ManagedObjectAttribute}.
     * 
     * @param data
     *            : {@link AttributeData}
     * @return {@link ManagedObjectAttribute}
     */
    private ManagedObjectAttribute getAttributeDefaultValue(final AttributeData data) {
        final String dataType = data.getDataType();
        ManagedObjectAttribute moAttribute;
        // The checks use substring containment and run in this order, so a type string containing
        // both "sequence" and "structRef" is treated as a sequence. A sequence gets a proxy built
        // from the name alone; its default value is not used.
        if (dataType.contains("sequence")) {
            moAttribute = new ManagedObjectSequenceAttributeNbcProxy(data.getName());
        } else if (dataType.contains("structRef")) {
            // The reference must be a StructInfo for a structRef type, or the cast throws
            // ClassCastException.
            moAttribute = getStructDefaultValue(data.getName(), (StructInfo) data.getReference());
        } else if (dataType.contains("enumRef")) {
            moAttribute = getEnumDefaultValue(data);
        } else if (dataType.contains("derivedDataType")) {
            final DerivedDataTypeData derivedDataTypeData = (DerivedDataTypeData) data.getReference();
            // An empty type list throws IndexOutOfBoundsException. Otherwise the default is
            // converted by that base type's rules; for example, a base of "uint32" with default
            // "5" gives a long attribute.
            final String primitiveType = derivedDataTypeData.getDataTypes().get(0); // Only the first data type is used.
            moAttribute = getPrimitiveValue(data.getName(), data.getDefaultValue(), primitiveType);
        } else if (dataType.contains("moRef")) {
            moAttribute = new ManagedObjectValueMoRefAttribute(data.getName(), data.getDefaultValue());
        } else if (dataType.contains("=")) {
            LOGGER.debug("Attributes of type {} is not supported, fallback to ManagedObjectValueAttribute", dataType);
            moAttribute = new ManagedObjectValueAttribute(data.getName(), data.getDefaultValue());
        } else { // Anything else is primitive
            // Plain type names such as "int32" or "string" reach here.
            moAttribute = getPrimitiveValue(data.getName(), data.getDefaultValue(), dataType);
        }
        return moAttribute;
    }

    /**
     * Splits a struct attribute into separate {@link ManagedObjectValueAttribute}.
     * 
     * @param attributeName
     *            : name of the struct attribute
     * @param structInfo
     *            : {@link StructInfo}
     * @return {@link ManagedObjectStructAttribute}
     */
    private static ManagedObjectAttribute getStructDefaultValue(final String attributeName, final StructInfo structInfo) {
        // Member names and default values are paired by index, so the defaults list must be at
        // least as long as the names list. Each member is stored as an untyped
        // ManagedObjectValueAttribute; member types are not applied.
        ManagedObjectAttribute moAttribute = new ManagedObjectStructAttribute(attributeName);
        for (int i = 0; i < structInfo.getStructMemberNames().size(); i++) {
            final ManagedObjectValueAttribute attr = new ManagedObjectValueAttribute(structInfo.getStructMemberNames().get(i), structInfo
                    .getStructMemberDefaultValues().get(i));
            ((ManagedObjectStructAttribute) moAttribute).addMember(attr);
        }
        return moAttribute;
    }

    /**
     * Returns an enum attribute as a {@link ManagedObjectValueEnumAttribute}.
     * 
     * @param data
     *            : {@link AttributeData}
     * @return {@link ManagedObjectAttribute}
     */
    private static ManagedObjectAttribute getEnumDefaultValue(final AttributeData data) {
        final EnumInfo enumInfo = (EnumInfo) data.getReference();
        final String defaultValue = data.getDefaultValue();
        ManagedObjectAttribute moAttribute;
        // An empty default skips the enum lookup and yields an untyped attribute holding the empty
        // string.
        if (defaultValue.isEmpty()) {
            moAttribute = new ManagedObjectValueAttribute(data.getName(), defaultValue);
        } else {
            // Maps the literal to its number in the model. If the model maps "LOCKED" to 0, the
            // attribute holds both 0 and "LOCKED".
            final int enumValue = enumInfo.getEnumValue(defaultValue);
            moAttribute = new ManagedObjectValueEnumAttribute(data.getName(), Integer.valueOf(enumValue), defaultValue);
        }
        return moAttribute;
    }

    /**
     * Returns a {@link ManagedObjectAttribute} depending on the attribute type.
     * 
     * @param attributeName
     *            : name
     * @param attributeValue
     *            : value
     * @param attributeType
     *            : type
     * @return {@link ManagedObjectAttribute}
     */
    private static ManagedObjectAttribute getPrimitiveValue(final String attributeName, final String attributeValue,
            final String attributeType) {
        ManagedObjectAttribute attribute;
        // Short-circuits empty defaults before any parse, since Integer.parseInt("") and the other
        // parsers would throw NumberFormatException.
        if (attributeValue.isEmpty()) {
            attribute = new ManagedObjectValueAttribute(attributeName, attributeValue);
            return attribute;
        }
        // Type names must match these literals exactly and are case-sensitive. A null type throws
        // NullPointerException.
        switch (attributeType) {
            case "int16":
            case "int32":
            case "uint8":
                // These types are read as int. Text outside the int range, or non-numeric text,
                // throws NumberFormatException.
                final int intValue = Integer.parseInt(attributeValue);
                attribute = new ManagedObjectValueIntegerAttribute(attributeName, intValue);
                break;
            // uint32 is read as long because its maximum, 4294967295, exceeds Integer.MAX_VALUE.
            case "uint32":
            case "long":
            case "int64":
                final long longValue = Long.parseLong(attributeValue);
                attribute = new ManagedObjectValueLongAttribute(attributeName, longValue);
                break;
            case "float":
                final float floatValue = Float.parseFloat(attributeValue);
                attribute = new ManagedObjectValueFloatAttribute(attributeName, floatValue);
                break;
            case "boolean":
                // Gives true only for "true" in any letter case; any other text, such as "yes" or
                // "1", gives false.
                final boolean booleanValue = Boolean.parseBoolean(attributeValue);
                attribute = new ManagedObjectValueBooleanAttribute(attributeName, booleanValue);
                break;
            case "string":
                attribute = new ManagedObjectValueStringAttribute(attributeName, attributeValue);
                break;
            default: // If none of above, fallback to ManagedObjectValueAttribute
                // Unknown types keep the raw default string; they are logged at trace level, not
                // at debug as in getAttributeDefaultValue.
                LOGGER.trace("Type {}, is not supported. Fallback to ManagedObjectValueAttribute.", attributeType);
                attribute = new ManagedObjectValueAttribute(attributeName, attributeValue);
        }
        return attribute;
    }

    /**
     * @see {@link #OPER_NOT_SUPPORTED_MSG}
     */
    @Deprecated
    @Override
    public void clearData() {
        // Throwing here, and in the three parse methods below, means model content can't be
        // cleared or reloaded through this object. It comes only from the ManagedObjectModelData
        // given to the constructor.
        throw new UnsupportedOperationException(OPER_NOT_SUPPORTED_MSG);
    }

    /**
     * @see {@link #OPER_NOT_SUPPORTED_MSG}
     */
    @Deprecated
    @Override
    public void parseXmlFile(final InputStream momFtpFile) {
        throw new UnsupportedOperationException(OPER_NOT_SUPPORTED_MSG);
    }

    /**
     * @see {@link #OPER_NOT_SUPPORTED_MSG}
     */
    @Deprecated
    @Override
    public void parseXmlFile(final String rbsMomFilename) {
        throw new UnsupportedOperationException(OPER_NOT_SUPPORTED_MSG);
    }

    /**
     * @see {@link #OPER_NOT_SUPPORTED_MSG}
     */
    @Deprecated
    @Override
    public void parseXmlString(final String xmlString) {
        throw new UnsupportedOperationException(OPER_NOT_SUPPORTED_MSG);
    }
}
