package solsaLio.impl;

import solsaLio.StreamType;
import solsaLio.StreamsType;

import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaListXmlObject;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML StreamsType(@urn:ietf:params:xml:ns:netmod:notification).
 *
 * This is a complex type.
 */
public class StreamsTypeImpl extends XmlComplexContentImpl implements StreamsType
{
    private static final long serialVersionUID = 1L;
    
    public StreamsTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    private static final QName STREAM$0 = 
        new QName("urn:ietf:params:xml:ns:netmod:notification", "stream");
    
    
    /**
     * Gets a List of "stream" elements
     */
    @Override
    public List<StreamType> getStreamList()
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The list is a live view backed by these accessor methods, so edits to it change the
            // XML and each call reads the store afresh.
            return new JavaListXmlObject<StreamType>(
                this::getStreamArray,
                this::setStreamArray,
                this::insertNewStream,
                this::removeStream,
                this::sizeOfStreamArray
            );
        }
    }
    
    /**
     * Gets array of all "stream" elements
     */
    @Override
    public StreamType[] getStreamArray()
    {
        // Returns a snapshot array; later changes to the store do not show up in it.
        return getXmlObjectArray(STREAM$0, new StreamType[0]);
    }
    
    /**
     * Gets ith "stream" element
     */
    @Override
    public StreamType getStreamArray(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            StreamType target = null;
            target = (StreamType)get_store().find_element_user(STREAM$0, i);
            if (target == null)
            {
                // The store gives null for an index past the end; this is turned into an exception
                // so that it behaves like a list.
                throw new IndexOutOfBoundsException();
            }
            return target;
        }
    }
    
    /**
     * Returns number of "stream" element
     */
    @Override
    public int sizeOfStreamArray()
    {
        synchronized (monitor())
        {
            check_orphaned();
            return get_store().count_elements(STREAM$0);
        }
    }
    
    /**
     * Sets array of all "stream" element
     */
    @Override
    public void setStreamArray(StreamType[] streamArray)
    {
        // arraySetterHelper replaces every "stream" child with the given array; an empty array
        // removes them all.
        check_orphaned();
        arraySetterHelper(streamArray, STREAM$0);
    }
    
    /**
     * Sets ith "stream" element
     */
    @Override
    public void setStreamArray(int i, StreamType stream)
    {
        // The array-item kind replaces the element at index i and requires that index to exist.
        generatedSetterHelperImpl(stream, STREAM$0, i, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_ARRAYITEM);
    }
    
    /**
     * Inserts and returns a new empty value (as xml) as the ith "stream" element
     */
    @Override
    public StreamType insertNewStream(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            StreamType target = null;
            // Inserts before the current element at i, shifting the later elements up by one; for
            // example, inserting at 0 into [a,b] gives [new,a,b].
            target = (StreamType)get_store().insert_element_user(STREAM$0, i);
            return target;
        }
    }
    
    /**
     * Appends and returns a new empty value (as xml) as the last "stream" element
     */
    @Override
    public StreamType addNewStream()
    {
        synchronized (monitor())
        {
            check_orphaned();
            StreamType target = null;
            target = (StreamType)get_store().add_element_user(STREAM$0);
            return target;
        }
    }
    
    /**
     * Removes the ith "stream" element
     */
    @Override
    public void removeStream(int i)
    {
        synchronized (monitor())
        {
            check_orphaned();
            // The following elements shift down, so removing in a forward loop skips items; remove
            // from the end instead.
            get_store().remove_element(STREAM$0, i);
        }
    }
}
