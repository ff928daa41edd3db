package solsaLio;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * XML Schema type for the elements of an announcement
 *             of available notification types in
 *             the ietf-netconf-notifications namespace.
 *         
 *
 * This is a complex type.
 */
public interface StreamType extends org.apache.xmlbeans.XmlObject
{
    /**
     * The handle string binds this factory to the stream entry type in the shared compiled type
     * system.
     */
    public static final DocumentFactory<solsaLio.StreamType> Factory =
        new DocumentFactory<solsaLio.StreamType>( TypeSystemHolder.typeSystem, "streamtype867ctype" );
    /**
     * Resolved once at interface load and shared by all stream entries. The two replay log times
     * are optional and have isSet and unset methods; name, description and replaySupport are not
     * optional, so reading them on an incomplete element may give a default or null rather than
     * report absence. Check isSetReplayLogCreationTime or isSetReplayLogAgedTime before reading
     * those values, since an absent element gives no usable time. The x-prefixed accessors read
     * and write the typed XML value instead of the converted Java value, which keeps schema facets
     * such as the stream name type.
     */
    SchemaType type = Factory.getType();

    /**
     * Gets the "name" element
     */
    java.lang.String getName();

    /**
     * Gets (as xml) the "name" element
     */
    x0.ietfParamsXmlNsNetconfNotification1.StreamNameType xgetName();

    /**
     * Sets the "name" element
     */
    void setName(java.lang.String name);

    /**
     * Sets (as xml) the "name" element
     */
    void xsetName(x0.ietfParamsXmlNsNetconfNotification1.StreamNameType name);

    /**
     * Gets the "description" element
     */
    java.lang.String getDescription();

    /**
     * Gets (as xml) the "description" element
     */
    org.apache.xmlbeans.XmlString xgetDescription();

    /**
     * Sets the "description" element
     */
    void setDescription(java.lang.String description);

    /**
     * Sets (as xml) the "description" element
     */
    void xsetDescription(org.apache.xmlbeans.XmlString description);

    /**
     * Gets the "replaySupport" element
     */
    boolean getReplaySupport();

    /**
     * Gets (as xml) the "replaySupport" element
     */
    org.apache.xmlbeans.XmlBoolean xgetReplaySupport();

    /**
     * Sets the "replaySupport" element
     */
    void setReplaySupport(boolean replaySupport);

    /**
     * Sets (as xml) the "replaySupport" element
     */
    void xsetReplaySupport(org.apache.xmlbeans.XmlBoolean replaySupport);

    /**
     * Gets the "replayLogCreationTime" element
     */
    java.util.Calendar getReplayLogCreationTime();

    /**
     * Gets (as xml) the "replayLogCreationTime" element
     */
    org.apache.xmlbeans.XmlDateTime xgetReplayLogCreationTime();

    /**
     * True if has "replayLogCreationTime" element
     */
    boolean isSetReplayLogCreationTime();

    /**
     * Sets the "replayLogCreationTime" element
     */
    void setReplayLogCreationTime(java.util.Calendar replayLogCreationTime);

    /**
     * Sets (as xml) the "replayLogCreationTime" element
     */
    void xsetReplayLogCreationTime(org.apache.xmlbeans.XmlDateTime replayLogCreationTime);

    /**
     * Unsets the "replayLogCreationTime" element
     */
    void unsetReplayLogCreationTime();

    /**
     * Gets the "replayLogAgedTime" element
     */
    java.util.Calendar getReplayLogAgedTime();

    /**
     * Gets (as xml) the "replayLogAgedTime" element
     */
    org.apache.xmlbeans.XmlDateTime xgetReplayLogAgedTime();

    /**
     * True if has "replayLogAgedTime" element
     */
    boolean isSetReplayLogAgedTime();

    /**
     * Sets the "replayLogAgedTime" element
     */
    void setReplayLogAgedTime(java.util.Calendar replayLogAgedTime);

    /**
     * Sets (as xml) the "replayLogAgedTime" element
     */
    void xsetReplayLogAgedTime(org.apache.xmlbeans.XmlDateTime replayLogAgedTime);

    /**
     * Unsets the "replayLogAgedTime" element
     */
    void unsetReplayLogAgedTime();
}
