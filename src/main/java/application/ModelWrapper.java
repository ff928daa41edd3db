package application;

/**
 * The model of a connected node as the commands use it, whatever its kind (YANG or ECIM): the
 * namespace of the MO container at an LDN and the type of one of its attributes.
 */
public interface ModelWrapper {

    /**
     * @param path LDN of the MO, for example "ManagedElement=1,SystemFunctions=1"
     * @return the namespace of the MO's container
     */
    String getContainerNamespace(String path);

    /**
     * @param path      LDN of the MO
     * @param attribute attribute name
     * @return the attribute's type
     */
    String getAttributeType(String path, String attribute);
}
