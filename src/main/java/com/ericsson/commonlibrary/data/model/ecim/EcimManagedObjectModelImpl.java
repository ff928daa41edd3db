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
 * The model contains all managed objects and general information of compiled
 * RBS managed objects definitions. Supported operations are finding and
 * creating managed objects etc. The ECIM model access the NC model (not vice
 * versa) allowing ECIM specific operations towards the ECIM model.
 *
 * @see NetconfManagedObjectModelImpl
 */
public class EcimManagedObjectModelImpl extends NetconfManagedObjectModelImpl implements EcimManagedObjectModel, EcimManagedObjectValidator {

    private static final Logger LOGGER = LoggerFactory.getLogger(EcimManagedObjectModelImpl.class);

    private static final String OPER_NOT_SUPPORTED_MSG = "Operation is no long supported since it can provide faulty result.";

    /**
     * Constructor for this ECIM Model.
     *
     * @param momData
     *            object that model will be based on.
     * @param ecimManagedObjectValidator
     *            instance of ECIM managed object validator, responsible for ECIM attributes validation.
     */
    public EcimManagedObjectModelImpl(final ManagedObjectModelData momData, final EcimManagedObjectValidator ecimManagedObjectValidator) {
        super(momData, ecimManagedObjectValidator);
    }

    /**
     * Looks up the MO by namespace and name, then the action by exact name. A missing MO and a
     * missing action both end in the same NoSuchActionException, so callers cannot tell them
     * apart.
     */
    @Override
    public ActionInfo getActionInfo(final String namespace, final String parentMoName, final String actionMoName) {
        ActionInfo actionInfo = null;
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
     * Returns null rather than throwing when no action matches, so the public caller can raise a
     * single exception for both lookup failures. Parameter names and types are built in step, so
     * index i of each list describes the same parameter.
     */
    private static ActionInfo getActionInformation(final ManagedObjectData managedObjectData, final String actionMoName) {
        // Get return type, parameter names and parameter types for this action
        // MO
        for (final ActionData actionData : managedObjectData.getActions()) {
            if (actionData.getName().equals(actionMoName)) {
                final List<ActionParameterData> parameters = actionData.getActionParameters();
                final List<String> parameterNames = new ArrayList<String>(parameters.size());
                final List<String> parameterTypes = new ArrayList<String>(parameters.size());
                for (final ActionParameterData parameter : parameters) {
                    parameterNames.add(parameter.getName());
                    parameterTypes.add(parameter.getType());
                }
                return new ActionInfo(actionData.getName(), managedObjectData.getMoName(), parameterNames, parameterTypes, actionData.getReturnType());
            }
        }
        return null;
    }

    /**
     * Notifications are on unless the attribute is flagged with no notification. Only the first MO
     * matching both namespace and name is searched; if it lacks the attribute, later entries with
     * the same namespace and name are still scanned before the exception is thrown.
     */
    @Override
    public boolean hasAttributeNotification(final String namespace, final String moName, final String attribute) {

        for (final ManagedObjectData managedObjectData : momData.getManagedObjectDataList()) {
            if (managedObjectData.getNameSpace().equals(namespace) && managedObjectData.getMoName().equals(moName)) {

                for (final AttributeData attributeData : managedObjectData.getAttributes()) {
                    if (attributeData.getName().equals(attribute)) {
                        return !attributeData.hasNoNotification();
                    }
                }
            }
        }
        throw new NoSuchAttributeException("Attribute '" + attribute + "' not found for moName '" + moName + "' under namespace '" + namespace + "'");

    }

    @Override
    public final List<String> searchManagedObjects(final String moName) {
        final List<String> moNamesFound = new ArrayList<String>();
        for (final ManagedObjectData managedObjectData : momData.getManagedObjectDataList()) {
            // The argument is used as a regular expression over the whole MO name, so "Eq.*"
            // matches "EquipmentX" but "Eq" alone matches only "Eq". Regex metacharacters in a
            // plain name change the result, and an invalid pattern throws PatternSyntaxException.
            if (managedObjectData.getMoName().matches(moName)) {
                moNamesFound.add(managedObjectData.getMoName());
            }
        }
        return moNamesFound;
    }

    @Override
    public ManagedObjectProxy getDefaultManagedObjectWithLdn(final String ldn) {
        // The last MO name in the LDN gives the type to look up. An LDN with no MO names would
        // make this index -1 and throw.
        final String[] moNames = DistinguishedNameUtils.getMoNames(ldn);
        final String moName = moNames[moNames.length - 1];
        final String namespace = getNameSpaceFromLdn(Arrays.asList(moNames));

        final ManagedObjectData managedObjectData = getManagedObjectData(moName, namespace);
        if (null == managedObjectData) {
            throw new ManagedObjectModelLookupException("No ManagedObject Matching this LDN.");
        }

        final ManagedObject mo = new ManagedObject(ldn);
        addDefaultAttributes(managedObjectData, mo);
        // The naming value is everything after the last '=', so "ManagedElement=1,Foo=2" gives
        // "2". A value that itself contains '=' is cut at its last '='.
        final String naming = ldn.substring(ldn.lastIndexOf('=') + 1);
        // Set after the defaults so the naming attribute carries the value from the LDN rather
        // than the model default.
        mo.addAttribute(new ManagedObjectValueAttribute(managedObjectData.getNamingAttribute().getName(), naming));

        return new DefaultManagedObjectProxy(mo);

    }

    /**
     * Returns first ManagedObjectData that matches moName and namespace.
     *
     * @param moName
     *            name of managed object.
     * @param namespace
     *            namespace of managed object.
     * @return ManagedObjectData
     */

    private ManagedObjectData getManagedObjectData(final String moName, final String namespace) {
        // Returns the first exact match in list order, or null when none matches. Both arguments
        // must be non-null.
        ManagedObjectData managedObjectData = null;
        for (final ManagedObjectData data : momData.getManagedObjectDataList()) {
            if (moName.equals(data.getMoName()) && namespace.equals(data.getNameSpace())) {
                managedObjectData = data;
                break;
            }

        }
        return managedObjectData;
    }

    /**
     * Add default attributes of all AttributeData list as attributes to the
     * mo.
     *
     * @param mo
     *            ManagedObject.
     * @param managedObjectData
     *            ManagedObjectData.
     */

    void addDefaultAttributes(final ManagedObjectData managedObjectData, final ManagedObject mo) {
        final List<AttributeData> attributes = managedObjectData.getAttributes();
        for (final AttributeData attribute : attributes) {
            mo.addAttribute(getAttributeDefaultValue(attribute));
        }

    }

    /**
     * Method returns attribute with default value added, this attribute is
     * represented by the input AttributeData.
     *
     * @param data
     *            contains all information about the attribute.
     * @return ManagedObjectAttribute
     */
    private ManagedObjectAttribute getAttributeDefaultValue(final AttributeData data) {
        final String dataType = data.getDataType();

        ManagedObjectAttribute moAttribute;

        // The order of these substring checks matters. A type string containing more than one
        // keyword takes the first branch that matches, and anything with '=' that matched nothing
        // earlier avoids primitive parsing.
        if (dataType.contains("sequence")) {
            moAttribute = new ManagedObjectSequenceAttributeNbcProxy(data.getName());
        } else if (dataType.contains("structRef")) {
            moAttribute = getStructDefaultValue(data.getName(), (StructInfo) data.getReference());
        } else if (dataType.contains("enumRef")) {
            moAttribute = getEnumDefaultValue(data);
        } else if (dataType.contains("derivedDataType")) {
            final DerivedDataTypeData derivedDataTypeData = (DerivedDataTypeData) data.getReference();
            // Only the first underlying type of a derived type decides how the default is parsed;
            // an empty type list throws.
            final String primitiveType = derivedDataTypeData.getDataTypes().get(0);
            moAttribute = getPrimitiveValue(data.getName(), data.getDefaultValue(), primitiveType);
        } else if (dataType.contains("moRef")) {
            moAttribute = new ManagedObjectValueMoRefAttribute(data.getName(), data.getDefaultValue());
        } else if (dataType.contains("=")) {
            // non-string derived data types:
            LOGGER.debug("Attributes of type {} is not supported, fallback to ManagedObjectValueAttribute", dataType);
            moAttribute = new ManagedObjectValueAttribute(data.getName(), data.getDefaultValue());
        } else {
            moAttribute = getPrimitiveValue(data.getName(), data.getDefaultValue(), dataType);
        }
        return moAttribute;
    }

    /**
     * Gets default attribute of a StructInfo. It will be ManagedObjectStructAttribute.
     *
     * @param attributeName
     *            the name of the attribute.
     * @param structInfo
     *            contains all information about a structure.
     * @return ManagedObjectAttribute
     */
    private static ManagedObjectAttribute getStructDefaultValue(final String attributeName, final StructInfo structInfo) {
        ManagedObjectAttribute moAttribute;
        moAttribute = new ManagedObjectStructAttribute(attributeName);
        // default values of each struct-attribute become ManagedObjectAttribute
        for (int i = 0; i < structInfo.getStructMemberNames().size(); i++) {
            final ManagedObjectValueAttribute attr = new ManagedObjectValueAttribute(structInfo.getStructMemberNames().get(i), structInfo
                                                        .getStructMemberDefaultValues().get(i));
            ((ManagedObjectStructAttribute) moAttribute).addMember(attr);
        }
        return moAttribute;
    }

    /**
     * Gets default attribute of an enum. It will be ManagedObjectValueEnumAttribute.
     *
     * @param data
     *            contains all information about the attribute.
     * @return ManagedObjectAttribute
     */
    private static ManagedObjectAttribute getEnumDefaultValue(final AttributeData data) {
        final EnumInfo enumInfo = (EnumInfo) data.getReference();
        final String defaultValue = data.getDefaultValue();
        ManagedObjectAttribute moAttribute;
        // An empty default stays a plain value attribute, because there is no enum literal to map
        // to a number.
        if (defaultValue.isEmpty()) {
            // No default value, so the attribute keeps the empty value
            moAttribute = new ManagedObjectValueAttribute(data.getName(), defaultValue);
        } else {
            // Maps the literal default to its numeric enum value; the attribute keeps both.
            final int enumValue = enumInfo.getEnumValue(defaultValue);
            moAttribute = new ManagedObjectValueEnumAttribute(data.getName(), enumValue, defaultValue);
        }
        return moAttribute;
    }

    /**
     * Gets default primitive value. It can be ManagedObjectValueStringAttribute
     * or ManagedObjectValueBooleanAttribute or
     * ManagedObjectValueIntegerAttribute or ManagedObjectValueLongAttribute or
     * ManagedObjectValueFloatAttribute.
     * So far the list of supported primitive types:
     * boolean, string, uint8, int16, int32, uint32, int64, long and float
     *
     * If unknown type will be received, it fallbacks to generic ManagedObjectValueAttribute
     *
     * @param attributeName
     *            the name of the attribute.
     * @param attributeValue
     *            the value of the attribute. If it is empty then the returned value is empty.
     * @param attributeType
     *            the type of the attribute.
     * @return ManagedObjectAttribute
     */
    private ManagedObjectAttribute getPrimitiveValue(final String attributeName, final String attributeValue, final String attributeType) {
        // An empty value is returned untyped, because parsing "" as a number would throw.
        if (attributeValue.isEmpty()) {
            //No value provided
            return new ManagedObjectValueAttribute(attributeName, attributeValue);
        }

        ManagedObjectAttribute moAttribute;

        switch (attributeType) {
            case "uint8":
            case "int16":
            // uint8, int16 and int32 all fit in an int. The parse throws NumberFormatException on
            // a non-numeric default.
            case "int32":
                final int intValue = Integer.parseInt(attributeValue);
                moAttribute = new ManagedObjectValueIntegerAttribute(attributeName, intValue);
                break;
            case "boolean":
                // Any text other than "true", ignoring case, becomes false and does not throw.
                final boolean booleanValue = Boolean.parseBoolean(attributeValue);
                moAttribute = new ManagedObjectValueBooleanAttribute(attributeName, booleanValue);
                break;
            case "string":
                moAttribute = new ManagedObjectValueStringAttribute(attributeName, attributeValue);
                break;
            case "long":
            case "int64":
            // uint32 is read as a long because values above 2147483647, up to 4294967295, overflow
            // an int.
            case "uint32":
                final long longValue = Long.parseLong(attributeValue);
                moAttribute = new ManagedObjectValueLongAttribute(attributeName, longValue);
                break;
            case "float":
                final float floatValue = Float.parseFloat(attributeValue);
                moAttribute = new ManagedObjectValueFloatAttribute(attributeName, floatValue);
                break;
            // Unknown types keep the raw string and do not fail.
            default:
                //Fallback to generic ManagedObjectValueAttribute
                LOGGER.trace("Type {}, is not supported. Fallback to ManagedObjectValueAttribute.", attributeType);
                moAttribute = new ManagedObjectValueAttribute(attributeName, attributeValue);
        }

        return moAttribute;
    }

    /**
     * Method is inherited from parent class but should not be used.
     *
     */
    @Override
    @Deprecated
    public void clearData() {
        // Always throws. Instances of this class cannot be cleared or re-parsed after
        // construction.
        throw new UnsupportedOperationException(OPER_NOT_SUPPORTED_MSG);
    }

    /**
     * Method is inherited from parent class but should not be used.
     *
     */
    @Override
    @Deprecated
    public void parseXmlFile(final InputStream momFtpFile) {
        throw new UnsupportedOperationException(OPER_NOT_SUPPORTED_MSG);
    }

    /**
     * Method is inherited from parent class but should not be used.
     *
     */
    @Override
    @Deprecated
    public void parseXmlFile(final String rbsMomFilename) {
        throw new UnsupportedOperationException(OPER_NOT_SUPPORTED_MSG);
    }

    /**
     * Method is inherited from parent class but should not be used.
     *
     */
    @Override
    @Deprecated
    public void parseXmlString(final String xmlString) {
        throw new UnsupportedOperationException(OPER_NOT_SUPPORTED_MSG);
    }

}
