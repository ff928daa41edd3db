package solsaLio;

import java.util.List;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * XML Schema type for the list of stream elements
 * 
 *             Container for a list of stream elements
 *         
 *
 * This is a complex type.
 */
public interface StreamsType extends org.apache.xmlbeans.XmlObject
{
    /**
     * The handle string names the container type that holds any number of stream entries.
     */
    public static final DocumentFactory<solsaLio.StreamsType> Factory =
        new DocumentFactory<solsaLio.StreamsType>( TypeSystemHolder.typeSystem, "streamstype855btype" );
    /**
     * Computed once at interface initialization and shared by every container.
     */
    SchemaType type = Factory.getType();

    /**
     * Gets a List of "stream" elements
     */
    List<solsaLio.StreamType> getStreamList();

    /**
     * Gets array of all "stream" elements
     */
    solsaLio.StreamType[] getStreamArray();

    /**
     * Gets ith "stream" element
     */
    solsaLio.StreamType getStreamArray(int i);

    /**
     * Returns number of "stream" element
     */
    int sizeOfStreamArray();

    /**
     * Sets array of all "stream" element
     */
    void setStreamArray(solsaLio.StreamType[] streamArray);

    /**
     * Sets ith "stream" element
     */
    void setStreamArray(int i, solsaLio.StreamType stream);

    /**
     * Inserts and returns a new empty value (as xml) as the ith "stream" element
     */
    solsaLio.StreamType insertNewStream(int i);

    /**
     * Appends and returns a new empty value (as xml) as the last "stream" element
     */
    solsaLio.StreamType addNewStream();

    /**
     * Removes the ith "stream" element
     */
    void removeStream(int i);
}
