/*
 * Gives access to the single "streams" child of a netconf element, keyed by STREAMS$0 in the
 * notification namespace. Reads return the first matching child or null, setStreams replaces index
 * 0, and addNewStreams appends a fresh empty child.
 */
package solsaLio.impl;

import solsaLio.NetconfType;
import solsaLio.StreamsType;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.XmlComplexContentImpl;

/**
 * An XML netconf(@urn:ietf:params:xml:ns:netmod:notification).
 *
 * This is a complex type.
 */
public class NetconfTypeImpl extends XmlComplexContentImpl implements NetconfType
{
    private static final long serialVersionUID = 1L;
    
    public NetconfTypeImpl(SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Changing the namespace or the local name here makes getStreams return null for existing
     * documents.
     */
    private static final QName STREAMS$0 = 
        new QName("urn:ietf:params:xml:ns:netmod:notification", "streams");
    
    
    /**
     * Gets the "streams" element
     */
    @Override
    public StreamsType getStreams()
    {
        synchronized (monitor())
        {
            check_orphaned();
            StreamsType target = null;
            target = (StreamsType)get_store().find_element_user(STREAMS$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "streams" element
     */
    @Override
    public void setStreams(StreamsType streams)
    {
        generatedSetterHelperImpl(streams, STREAMS$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "streams" element
     */
    @Override
    public StreamsType addNewStreams()
    {
        synchronized (monitor())
        {
            check_orphaned();
            StreamsType target = null;
            // There is no check for an existing child, so calling this twice leaves two "streams"
            // elements, and getStreams sees only the first.
            target = (StreamsType)get_store().add_element_user(STREAMS$0);
            return target;
        }
    }
}
