package com.ericsson.commonlibrary.data.model;

import com.ericsson.commonlibrary.data.parser.ManagedObjectData;
import com.ericsson.commonlibrary.managedobjects.ManagedObject;
import com.ericsson.commonlibrary.managedobjects.model.ManagedObjectModel;

import java.util.List;

/**
 *
 * Extension of {@link ManagedObjectModel} that gathers the lookup methods
 * used by classes that implement this interface.
 *
 */
public interface NetconfManagedObjectModel extends ManagedObjectModel, NetconfManagedObjectValidator {

    /**
     * Gets the namespace corresponding to the provided LDN parent elements.
     * The amount of mos to be read will be determined by the length of the list.
     * @param ldnParentElements
     * @return namespace
     */
    String getNameSpaceFromLdn(List<String> ldnParentElements);

    /**
     * Gets list with all managed objects present in the model.
     * @return list with ManagedObjectData
     */
    List<ManagedObjectData> getManagedObjectDataList();

    /**
     * Gets the name of naming attribute corresponding to the provided namespace and MOC.
     * @param ns
     * @param moc
     * @return attribute name
     */
    String getNamingAttribute(String ns, String moc);


    /**
     * Identifies if a MOC has any 'all-attributes' notification type defined in the model.
     *
     * @param ns
     *            the namespace of the MOC.
     * @param moc
     *            the name of the MOC.
     * @return true if the MO has any 'all-attributes' notification type.
     */
    boolean haveAllAttributesNotification(String ns, String moc);

    /**
     * Gets the configuration attributes contained in the provided MOC.
     * @param nameSpace
     * @param moc
     * @return attribute list for MOC
     */
    List<String> getConfigurationAttributes(String nameSpace, String moc);

    /**
     * Gets the create attributes contained in the provided MOC.
     * @param ns
     * @param moc
     * @return create attribute list
     */
    List<String> getCreateAttributes(String ns, String moc);

    /**
     * Returns a list of attributes from MOC excluding the empty and struct type attributes
     * @param ns
     * @param moc
     * @return attribute list
     */
    List<String> getAttributes(String ns, String moc);

    /**
     * Gets the enum label from its value
     *
     * @param ns
     * @param parentMoc
     * @param attributeName
     * @param value
     *            to lookup the enum
     * @return the enum of the enum root type as the value
     */
    String getEnumValueName(String ns, String parentMoc, String attributeName, String value);

    /**
     * Type of an attribute looked up by MOC name; the overload below takes the MO instance
     * instead.
     */
    String getAttributeType(final String ns, final String parentMoc, final String attributeName);

    /**
     * True when the model gives the attribute the empty type.
     */
    boolean isAttributeEmptyType(String ns, String parentMoc, String attributeName);

    /**
     * Whether the model marks the MOC localNameForMo as system created.
     */
    boolean isMoSystemCreated(String ns, String localNameForMo);

    String getAttributeType(String ns, final ManagedObject mo, final String attributeName);

    /**
     * Namespace the model assigns to the given MO.
     */
    String getManagedObjectNamespace(ManagedObject mo);

    /**
     * Read-only and non-read-only lists split the attributes of one MOC by write access.
     */
    List<String> getReadOnlyAttributes(String ns, String localNameForMo);

    List<String> getNonReadOnlyAttributes(String ns, String localNameForMo);

    /**
     * Namespace in which attribute localName of MOC localNameForMo is defined, given the MOC's
     * namespace ns.
     */
    String getAttributeNamespace(String ns, String localNameForMo, String localName);
}
