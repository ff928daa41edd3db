/*
 * Turns a string attribute read over NETCONF into a typed attribute, using the loaded model. The
 * attribute's declared type is looked up from a namespace derived from the object's LDN and the
 * object's class. An enumRef type becomes an enum attribute, a moRef type becomes an MO reference
 * attribute, and boolean becomes a boolean attribute. Any other type, or the case where no model
 * is loaded, returns the attribute unchanged.
 */
package com.ericsson.commonlibrary.ecimcom.faultmanager;

import com.ericsson.commonlibrary.data.model.ecim.EcimManagedObjectModel;
import com.ericsson.commonlibrary.ecimcom.netconf.NetconfManagedObjectHandler;
import com.ericsson.commonlibrary.managedobjects.ManagedObject;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectModelProxy;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueBooleanAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueEnumAttribute;
import com.ericsson.commonlibrary.managedobjects.ManagedObjectValueMoRefAttribute;
import com.ericsson.commonlibrary.managedobjects.model.EnumInfo;
import com.ericsson.commonlibrary.managedobjects.model.ManagedObjectModel;
import com.ericsson.commonlibrary.managedobjects.utils.DistinguishedNameUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

class NetconfManagedObjectAttributeHelper {

    private static final Logger LOGGER = LoggerFactory.getLogger(NetconfManagedObjectAttributeHelper.class);

    /**
     * The enum check comes first; when no model is loaded it falls through to the MO reference and
     * boolean checks, which then see an empty type and return the input.
     */
    static ManagedObjectAttribute asTypedAttribute(final NetconfManagedObjectHandler netconfClient, final ManagedObject managedObject, final ManagedObjectAttribute attribute) {

        final String momType = getAttributeType(netconfClient, managedObject, attribute);

        if (isEnum(momType)) {
            final String enumName = getEnumRef(momType);
            final ManagedObjectModel mom = netconfClient.getManagedObjectModelHandler().getManagedObjectModel();
            if (mom != null) {
                LOGGER.trace("enum name '{}' value: '{}' ", enumName, attribute.getValue());

                final EnumInfo enumInfo = mom.getEnumInfo(enumName);

                LOGGER.trace("enumInfo {}", enumInfo);

                // The enum attribute carries both the value resolved by enumInfo and the original
                // string.
                return new ManagedObjectValueEnumAttribute(attribute.getName(), enumInfo.getEnumValue(attribute.getValue()), attribute.getValue());
            }
        }

        if (isMo(momType)) {
            return new ManagedObjectValueMoRefAttribute(attribute.getName(), attribute.getValue());
        }

        if (isBoolean(momType)) {
            // parseBoolean gives true only for "true", ignoring case; any other text becomes
            // false.
            return new ManagedObjectValueBooleanAttribute(attribute.getName(), Boolean.parseBoolean(attribute.getValue()));
        }

        return attribute;
    }

    /**
     * Unwraps a proxy before casting, so the model behind the handler must be an ECIM model;
     * otherwise the cast throws ClassCastException.
     */
    private static EcimManagedObjectModel convertToEcim(final ManagedObjectModel model) {
        if (model instanceof ManagedObjectModelProxy) {
            return (EcimManagedObjectModel) ((ManagedObjectModelProxy)model).getProxiedModel();
        } else {
            return (EcimManagedObjectModel) model;
        }
    }

    /**
     * Collects getMoName of each RDN in the object's LDN as the type chain the ECIM model resolves
     * into a namespace. Returns an empty string when no model is loaded.
     */
    private static String retrieveNameSpaceFromMom(final NetconfManagedObjectHandler netconfClient, final ManagedObject managedObject) {
        String namespace = "";
        final String[] rdns = DistinguishedNameUtils.getRdns(managedObject.getLocalDistinguishedName());
        final List<String> moTypes = new ArrayList<String>();
        for (final String rdn : rdns) {
            moTypes.add(DistinguishedNameUtils.getMoName(rdn));
        }

        final ManagedObjectModel mom = netconfClient.getManagedObjectModelHandler().getManagedObjectModel();
        if (mom != null) {
            namespace = convertToEcim(mom).getNameSpaceFromLdn(moTypes);
        }
        return namespace;
    }

    /**
     * The class is taken with getMoName over the whole local distinguished name, not over a single
     * RDN. An empty string comes back when no model is loaded.
     */
    private static String getAttributeType(final NetconfManagedObjectHandler netconfClient, final ManagedObject managedObject, final ManagedObjectAttribute attribute) {

        final String namespace = retrieveNameSpaceFromMom(netconfClient, managedObject);
        final String moClass = DistinguishedNameUtils.getMoName(managedObject.getLocalDistinguishedName());
        final ManagedObjectModel mom = netconfClient.getManagedObjectModelHandler().getManagedObjectModel();
        if (mom != null) {
            return convertToEcim(mom).getAttributeType(namespace, moClass, attribute.getName());
        }
        return "";
    }

    /**
     * The whole type string must match the pattern built from the given prefix plus Ref=. For
     * example, enumRef=X with prefix enum gives X. A null or non-matching type gives an empty
     * string.
     */
    private static String getRef(final String momType, final String dataType) {
        if (momType != null) {
            final Pattern refPattern = Pattern.compile(String.format("%sRef=(.*)", dataType));
            final Matcher refMatcher = refPattern.matcher(momType);
            if (refMatcher.matches()) {
                return refMatcher.group(1);
            }
        }

        return "";
    }

    private static String getEnumRef(final String momType) {
        return getRef(momType, "enum");
    }

    /**
     * Same extraction for types of the form derivedDataTypeRef=...; it is the one reference helper
     * visible outside this class.
     */
    public static String getDerivedDataTypeRef(final String momType) {
        return getRef(momType, "derivedDataType");
    }

    private static String getMoRef(final String momType) {
        return getRef(momType, "mo");
    }

    /**
     * An enumRef= with nothing after it yields an empty reference, so it is not treated as an
     * enum.
     */
    private static boolean isEnum(final String momType) {
        return !getEnumRef(momType).isEmpty();
    }

    private static boolean isMo(final String momType) {
        return !getMoRef(momType).isEmpty();
    }

    private static boolean isBoolean(final String momType) {
        if (momType != null) {
            return momType.equals("boolean");
        }
        return false;
    }
}
