/*
 * Checks LDN strings and attribute values against a managed object model reached through the
 * handler field. Each public entry point first checks the LDN's comma-separated "name=instance"
 * pairs. Only when the handler reports a loaded model does it take the last MO name in the LDN and
 * look up attribute or action parameter types. checkAttributeValue dispatches on the type string
 * to the sequence, struct and enum checks, which call back into it for nested members, so nested
 * types are checked recursively. Without a loaded model, only the LDN syntax is checked.
 */
package com.ericsson.commonlibrary.managedobjects;

import com.ericsson.commonlibrary.managedobjects.exception.InvalidLdnException;
import com.ericsson.commonlibrary.managedobjects.exception.ManagedObjectModelLookupException;
import com.ericsson.commonlibrary.managedobjects.exception.NoSuchAttributeException;
import com.ericsson.commonlibrary.managedobjects.exception.NoSuchEnumMemberException;
import com.ericsson.commonlibrary.managedobjects.exception.NoSuchManagedObjectException;
import com.ericsson.commonlibrary.managedobjects.exception.NoSuchStructMemberException;
import com.ericsson.commonlibrary.managedobjects.model.EnumInfo;
import com.ericsson.commonlibrary.managedobjects.model.ManagedObjectModel;
import com.ericsson.commonlibrary.managedobjects.model.StructInfo;

import java.util.List;
import java.util.Map;

/**
 * Implements a basic version which validates that the managed object model contains all the MO, attribute and action
 * names as specified by the model.
 */
public class ManagedObjectValidatorImpl implements ManagedObjectValidator {
    /**
     * Handler giving access to the managed object model definitions
     */
    protected ManagedObjectModelHandler managedObjectModelHandler;

    /**
     * Default constructor (uses {@link ManagedObjectModelHandler} default constructor) which will be incomplete without
     * a configured managed object model.
     * 
     * @deprecated Without a configured {@link ManagedObjectModelHandler} the ManagedObjectValidatorImpl will
     *             essentially not work as intended. Use {@link #ManagedObjectValidatorImpl(ManagedObjectModelHandler)}
     *             instead
     */
    @Deprecated
    public ManagedObjectValidatorImpl() {
        // A handler built by its own default constructor keeps the field non-null, so later calls
        // such as setManagedObjectModel and isModelLoaded have something to delegate to.
        if (managedObjectModelHandler == null) {
            managedObjectModelHandler = new ManagedObjectModelHandler();
        }

    }

    /**
     * Constructor providing the {@link ManagedObjectModelHandler} that the validator must use
     * 
     * @param momHandler
     *            The {@link ManagedObjectModelHandler} to use
     */
    public ManagedObjectValidatorImpl(final ManagedObjectModelHandler momHandler) {
        // Stored without a null check; the methods below dereference it whenever they ask whether
        // a model is loaded.
        managedObjectModelHandler = momHandler;
    }

    @Override
    public void setManagedObjectModel(final ManagedObjectModel momIn) {
        // The model lives in the handler, not in this class, and every lookup below goes through
        // the handler.
        managedObjectModelHandler.setManagedObjectModel(momIn);
    }

    @Override
    public void validateManagedObject(final String managedObjectLdn) throws InvalidLdnException,
            NoSuchManagedObjectException {
        // Must come before split, which would otherwise fail on null.
        if (managedObjectLdn == null) {
            throw new InvalidLdnException("MO LDN path must not be null");
        }
        // Example: "A=1,B=2" gives "A=1" and "B=2", and each must split on "=" into exactly two
        // parts. "A" and "A=1=2" are rejected. "A=" is rejected too, because split drops the
        // trailing empty string and leaves length 1. An empty LDN gives one empty part and is
        // rejected with an empty MO name.
        final String[] moList = managedObjectLdn.split(",");
        for (final String mo : moList) {
            final String[] moParts = mo.split("=");
            final String moName = moParts[0];

            if (moParts.length != 2) {
                throw new InvalidLdnException("MO '" + moName + "' must be specified with both MO name and MO"
                        + " instance e.g. " + moName + "=1");
            }

            // Name lookup happens only with a loaded model; otherwise only the pair syntax above
            // is enforced.
            if (managedObjectModelHandler.isModelLoaded()
                    && !managedObjectModelHandler.getManagedObjectModel().isManagedObjectNameValid(moName)) {
                throw new NoSuchManagedObjectException("MO name '" + moName + "' not found in MOM");
            }
        }
    }

    @Override
    public void validateManagedObject(final ManagedObject managedObject) throws InvalidLdnException,
            ManagedObjectModelLookupException, NoSuchManagedObjectException, NoSuchAttributeException,
            NoSuchEnumMemberException, NoSuchStructMemberException {
        // Every attribute of the MO is treated as settable, so all values are checked, not just
        // names.
        validateAttributes(managedObject.getLocalDistinguishedName(), managedObject.getAttributes());
    }

    @Override
    public void validateAttribute(final String managedObjectLdn, final ManagedObjectAttribute attribute,
            final boolean isSetAttribute) throws InvalidLdnException, ManagedObjectModelLookupException,
            NoSuchManagedObjectException, NoSuchAttributeException, NoSuchEnumMemberException,
            NoSuchStructMemberException {
        // The LDN is checked first, so getLastMoFromLdn later receives pairs that are known to be
        // well-formed.
        validateManagedObject(managedObjectLdn);
        validateOnlyAttribute(managedObjectLdn, attribute, isSetAttribute);
    }

    @Override
    public void validateAttributes(final String managedObjectLdn, final List<ManagedObjectAttribute> attributes)
            throws InvalidLdnException, ManagedObjectModelLookupException, NoSuchManagedObjectException,
            NoSuchAttributeException, NoSuchEnumMemberException, NoSuchStructMemberException {
        validateManagedObject(managedObjectLdn);
        // Each attribute is checked as settable; the first failure throws and stops the loop.
        for (final ManagedObjectAttribute attribute : attributes) {
            validateOnlyAttribute(managedObjectLdn, attribute, true);
        }
    }

    @Override
    public void validateAction(final String managedObjectLdn, final String action,
            final ManagedObjectStructAttribute actionParameters) throws InvalidLdnException,
            ManagedObjectModelLookupException, NoSuchManagedObjectException, NoSuchAttributeException,
            NoSuchEnumMemberException, NoSuchStructMemberException {
        validateManagedObject(managedObjectLdn);

        // With no model loaded, neither the action name nor its parameters are checked beyond the
        // LDN.
        if (managedObjectModelHandler.isModelLoaded()) {
            final String childMo = getLastMoFromLdn(managedObjectLdn);
            // The action is looked up on the last MO of the LDN, and the parameter types come from
            // this action object by parameter name.
            final ManagedObjectAction actionMo = managedObjectModelHandler.getManagedObjectModel()
                    .getActionManagedObject(childMo, action);

            // A null parameter struct means no parameter values are checked.
            if (actionParameters != null) {
                final List<ManagedObjectAttribute> actionAttributes = actionParameters.getMembers();
                for (int i = 0; i < actionAttributes.size(); i++) {
                    final ManagedObjectAttribute attribute = actionAttributes.get(i);
                    // checkAttributeValue receives childMo as the MO type together with the
                    // parameter's own name, which it also uses for the default-value lookup.
                    final String type = actionMo.getParameterType(attribute.getName());
                    checkAttributeValue(childMo, attribute, type);
                }
            }
        }
    }

    private void validateOnlyAttribute(final String managedObjectLdn, final ManagedObjectAttribute attribute,
            final boolean isSetAttribute) throws InvalidLdnException, ManagedObjectModelLookupException,
            NoSuchManagedObjectException, NoSuchAttributeException, NoSuchEnumMemberException,
            NoSuchStructMemberException {
        if (managedObjectModelHandler.isModelLoaded()) {

            final String moType = getLastMoFromLdn(managedObjectLdn);
            // The type lookup runs for read-only attributes too, but only settable attributes have
            // their value checked against it.
            String attributeType = null;

            attributeType = managedObjectModelHandler.getManagedObjectModel().getAttributeType(moType,
                    attribute.getName());

            if (isSetAttribute) {
                checkAttributeValue(moType, attribute, attributeType);
            }
        }
    }

    /**
     * Method checkAttributeValue.
     * 
     * @param moType
     *            - the type of Managed object
     * @param attribute
     *            - the attribute
     * @param attributeType
     *            - the attribute type
     * @throws NoSuchEnumMemberException
     *             if attribute type is of format enum but it is not compatible with the managed object model.
     * @throws NoSuchStructMemberException
     *             if the attribute type is of format struct but it is not compatible with the managed object model.
     * @throws ManagedObjectModelLookupException
     *             if the attribute does not exist in the supplied managedObjectLdn.
     */
    protected void checkAttributeValue(final String moType, final ManagedObjectAttribute attribute,
            final String attributeType) throws NoSuchEnumMemberException, NoSuchStructMemberException,
            ManagedObjectModelLookupException {

        final String attributeName = attribute.getName();
        final String attributeValue = attribute.getValue();
        // Values are skipped entirely when no model is loaded or when the model reports a default
        // value for this MO type and attribute name. This also applies to nested struct members
        // and sequence elements, which arrive here with the same moType.
        if (!managedObjectModelHandler.isModelLoaded()
                || managedObjectModelHandler.getManagedObjectModel().hasDefaultValue(moType, attributeName)) {
            return;
        }
        // Order matters: "sequence:enumRef=X" also contains "enumRef", so testing the prefix first
        // checks each element rather than the whole sequence as one enum. If the attribute object
        // does not match the branch's class, control falls through to the later tests. The boolean
        // test is case-sensitive ("TRUE" is rejected), and types matching no branch are not
        // checked.
        if (attributeType.startsWith("sequence:") && attribute instanceof ManagedObjectSequenceAttribute) {
            final ManagedObjectSequenceAttribute sequenceAttribute = (ManagedObjectSequenceAttribute) attribute;
            validateSequenceAttribute(moType, sequenceAttribute, attributeType);
        } else if (attributeType.contains("structRef") && attribute instanceof ManagedObjectStructAttribute) {
            final ManagedObjectStructAttribute structAttribute = (ManagedObjectStructAttribute) attribute;
            validateStructAttribute(moType, structAttribute, attributeType);
        } else if (attributeType.contains("enumRef")) {
            validateEnumAttribute(attribute, attributeType);
        } else if (attributeType.contentEquals("boolean") && !attributeValue.contentEquals("true")
                && !attributeValue.contentEquals("false")) {
            // We want to throw an error for attributes that has type of boolean and value is not “true” or “false”.
            throw new ManagedObjectModelLookupException("Boolean value '" + attributeValue
                    + "' for attribute '" + attributeName + "' is NOT valid, must be one of the following : "
                    + "[true, false]");
        }
    }

    private void validateSequenceAttribute(final String moType, final ManagedObjectSequenceAttribute attribute,
            final String attributeType) {
        // The text after the first colon becomes the element type: "sequence:int16" gives "int16",
        // and "sequence:sequence:int8" gives "sequence:int8", which the recursive call handles.
        final String attributeSequenceType = attributeType.substring(attributeType.indexOf(":") + 1);
        // Each element is checked with the element type and the same MO type.
        for (final ManagedObjectAttribute attr : attribute.getSequence()) {
            checkAttributeValue(moType, attr, attributeSequenceType);
        }
    }

    private void validateStructAttribute(final String moType, final ManagedObjectStructAttribute attribute,
            final String attributeType) {
        if (managedObjectModelHandler.isModelLoaded()) {
            // Example: a type "structRef=Point" yields the struct name "Point".
            final String structName = attributeType.split("structRef=")[1];
            final StructInfo structInfo = managedObjectModelHandler.getManagedObjectModel().getStructInfo(structName);

            // Names and types are parallel lists matched by index. Only the expected members are
            // iterated, so extra members on the attribute are not examined.
            final List<String> expStructMemberNames = structInfo.getStructMemberNames();
            final List<String> expStructMemberTypes = structInfo.getStructMemberTypes();
            for (int i = 0; i < expStructMemberNames.size(); i++) {
                final String structMemberName = expStructMemberNames.get(i);
                final ManagedObjectAttribute structMember = attribute.getMember(structMemberName);
                // A missing member fails with the full list of expected member names.
                if (structMember == null) {
                    throw new ManagedObjectModelLookupException("Struct member '" + structMemberName
                            + "' is NOT specified for attribute '" + attribute.getName()
                            + "' , all the following struct" + " members must be specified: "
                            + expStructMemberNames);
                }

                final String structMemberType = expStructMemberTypes.get(i);
                // The recursive check lets struct members that are themselves sequences, structs,
                // enums or booleans be validated.
                checkAttributeValue(moType, structMember, structMemberType);
            }
        }
    }

    private void validateEnumAttribute(final ManagedObjectAttribute attribute, final String attributeType) {
        if (managedObjectModelHandler.isModelLoaded()) {
            // Example: "enumRef=AdminState" gives "AdminState".
            final String enumName = attributeType.split("enumRef=")[1]; // only consider enum name with enumRef
            final EnumInfo enumInfo = managedObjectModelHandler.getManagedObjectModel().getEnumInfo(enumName);
            final Map<String, String> valueNameMap = enumInfo.getReverseEnumMembers();
            // The value passes if it matches either a key or a value of the reverse-member map, so
            // both forms are accepted.
            if (!valueNameMap.containsKey(attribute.getValue()) && !valueNameMap.containsValue(attribute.getValue())) {
                // The error message lists every pair as 'key'='value', one pair per line.
                final StringBuilder sb = new StringBuilder();
                for (final Map.Entry<String, String> entry : valueNameMap.entrySet()) {
                    final String key = entry.getKey();
                    final String value = entry.getValue();
                    sb.append("'" + key + "'='" + value + "'\n");
                }
                throw new ManagedObjectModelLookupException("Enum value '" + attribute.getValue() + "' for attribute "
                        + "'" + attribute.getName() + "' is NOT valid, must be one of the following : " + sb);
            }
        }
    }

    /**
     * Utility method that extract out the last MO from a given LDN String e.g. "MONAME=1,MONAME2=X,MONAME3=2" will
     * return "MONAME3" as result
     * 
     * @param managedObjectLdn
     *            The LDN of the MO
     * @return The last MO from the LDN
     */
    protected String getLastMoFromLdn(final String managedObjectLdn) {
        // Example: "MONAME=1,MONAME2=X,MONAME3=2" gives "MONAME3=2", then "MONAME3". Callers run
        // validateManagedObject first, so each pair has the "name=instance" form.
        final String[] moList = managedObjectLdn.split(",");
        return moList[moList.length - 1].split("=")[0];
    }

}
