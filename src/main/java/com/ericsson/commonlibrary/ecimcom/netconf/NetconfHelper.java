package com.ericsson.commonlibrary.ecimcom.netconf;

import com.ericsson.commonlibrary.managedobjects.ManagedObject;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttribute;
import com.google.common.base.Strings;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Provides helper methods.
 */
class NetconfHelper {

    /**
     * Static and shared by all clients; replaced as a whole, not merged, by
     * setManagedObjectIdGenerationOverrides.
     */
    private static Map<String, String> moIdOverrides = new HashMap<>();

    /**
     * Constructs MO Id tag name for given MO Name, using an override if one is registered.
     * 
     * @param moName
     * @param modelType
     * @return the id tag name
     */
    static String constructIdTag(final String moName, final ModelType modelType) {

        // An override registered for the name wins over both model rules.
        if (moIdOverrides.get(moName) != null) {
            return moIdOverrides.get(moName);
        }

        final StringBuilder sb = new StringBuilder();
        // ECIM lowercases the first letter and appends "Id", for example "ManagedElement" gives
        // "managedElementId". Other model types always use "id". An empty ECIM name throws
        // StringIndexOutOfBoundsException.
        if (modelType == ModelType.ECIM) {
            sb.append(moName);
            sb.replace(0, 1, sb.substring(0, 1).toLowerCase());
            sb.append("Id");
        } else {
            sb.append("id");
        }
        return sb.toString();
    }

    /**
     * Returns string of tree representation of Netconf managed object.
     * 
     * @param netconfMo
     * @return the tree string
     */
    static String getNetconfMoTreeString(final NetconfManagedObject netconfMo) {
        final StringBuilder result = new StringBuilder();
        printNetconfMo(netconfMo, 0, result);
        return result.toString();
    }

    /***
     * Recursive print of a Netconf Managed Object appending it to a StringBuilder.
     * 
     * @param netconfMo
     * @param level
     * @param xmlString
     */
    private static void printNetconfMo(final NetconfManagedObject netconfMo, final int level,
            final StringBuilder xmlString) {
        // Null children are skipped without printing anything.
        if (netconfMo == null) {
            return;
        }

        // Actions print the MO line, then the action one level deeper and its return value two
        // levels deeper.
        if (netconfMo instanceof NetconfManagedObjectAction) {
            xmlString.append(getTabs(level) + "MO:" + netconfMo.getName() + "=" + netconfMo.getInstance() + "\n");
            xmlString.append(
                    getTabs(level + 1) + "Action:" + ((NetconfManagedObjectAction) netconfMo).getAction() + "\n");
            xmlString.append(getTabs(level + 2) + "returnValue=" + ((NetconfManagedObjectAction) netconfMo).getReturnValue()
                    + "\n");
        } else {
            xmlString.append(
                    getTabs(level) + "MO:" + netconfMo.getName() + "=" + netconfMo.getInstance() + "\n");
        }
        final List<ManagedObjectAttribute> attrList = netconfMo.getAttributes();
        // Attributes go one tab deeper than their MO; children recurse one level deeper as well.
        for (final ManagedObjectAttribute netconfAttribute : attrList) {
            xmlString.append(getTabs(level + 1) + netconfAttribute.getName() + "=" + netconfAttribute.getValue()
                    + "\n");
        }

        for (final NetconfManagedObject netconfChild : netconfMo.getChildren()) {
            printNetconfMo(netconfChild, level + 1, xmlString);
        }
    }

    /**
     * Returns given number of tabs in a string.
     * 
     * @param level
     * @return generated string
     */
    private static String getTabs(final int level) {
        final StringBuilder result = new StringBuilder();
        for (int i = 0; i < level; i++) {
            result.append("\t");
        }
        return result.toString();
    }

    /**
     * Creates ManagedObject from ldn.
     * 
     * @param managedObjectLdn
     *            ManagedObject structure {@link ManagedObject#ManagedObject(String)}
     * @return ManagedObject a ManagedObject that can be used in a NetconfRequest.
     */
    static ManagedObject getManagedObjectFromLdn(final String managedObjectLdn) {
        return new ManagedObject(managedObjectLdn);
    }

    /**
     * Initializes Map of MO Name to identifier override entries.
     * 
     * @param moNameToIdMap
     */
    public static synchronized void setManagedObjectIdGenerationOverrides(
            final Map<String, String> moNameToIdMap) {
        // Keeps the caller's map, not a copy, so later changes to that map are seen by
        // constructIdTag.
        moIdOverrides = moNameToIdMap;
    }

    /**
     * Throws an IllegalArgumentException with the given message if the string is null or empty.
     * 
     * @param str
     * @param msg
     */
    public static void isNullOrEmptyThenThrow(final String str, final String msg) {
        if (Strings.isNullOrEmpty(str)) {
            throw new IllegalArgumentException(msg);
        }
    }

}
