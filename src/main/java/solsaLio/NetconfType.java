package solsaLio;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * XML Schema type for the netconf element that announces
 * the available notification streams.
 *
 * This is a complex type.
 */
public interface NetconfType extends org.apache.xmlbeans.XmlObject
{
    /**
     * The handle string names the schema type for the netconf element that carries the streams
     * list.
     */
    public static final DocumentFactory<solsaLio.NetconfType> Factory =
        new DocumentFactory<solsaLio.NetconfType>( TypeSystemHolder.typeSystem, "netconftype164dtype" );
    /**
     * Fixed at interface initialization and identical for every instance.
     */
    SchemaType type = Factory.getType();

    /**
     * Gets the "streams" element
     */
    solsaLio.StreamsType getStreams();

    /**
     * Sets the "streams" element
     */
    void setStreams(solsaLio.StreamsType streams);

    /**
     * Appends and returns a new empty "streams" element
     */
    solsaLio.StreamsType addNewStreams();
}
