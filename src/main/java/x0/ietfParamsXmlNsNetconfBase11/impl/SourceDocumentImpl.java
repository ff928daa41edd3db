/*
 * Wraps a document whose single child is the source element, typed as RpcOperationSourceType.
 * Reads, replacements and appends all go through the backing store under one qualified name. The
 * get and add paths first lock the object's monitor and check that the object is still attached.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import x0.ietfParamsXmlNsNetconfBase11.RpcOperationSourceType;
import x0.ietfParamsXmlNsNetconfBase11.SourceDocument;

/**
 * An XML source(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class SourceDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements SourceDocument
{
    private static final long serialVersionUID = 1L;
    
    public SourceDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Qualified name shared by all three accessors; it must match the schema's element exactly or
     * lookups return nothing.
     */
    private static final javax.xml.namespace.QName SOURCE$0 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "source");
    
    
    /**
     * Gets the "source" element
     */
    public RpcOperationSourceType getSource()
    {
        // Locking the monitor keeps the orphan check and the store access in one step with respect
        // to other threads using this object.
        synchronized (monitor())
        {
            check_orphaned();
            RpcOperationSourceType target = null;
            // Looks up only the first source child; when there is none, null reaches the caller.
            target = (RpcOperationSourceType)get_store().find_element_user(SOURCE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "source" element
     */
    public void setSource(RpcOperationSourceType source)
    {
        // Replaces the content of the single source element, or creates it if missing, through the
        // base class helper in singleton mode.
        generatedSetterHelperImpl(source, SOURCE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "source" element
     */
    public RpcOperationSourceType addNewSource()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RpcOperationSourceType target = null;
            // Always appends a fresh empty element; calling it when one exists leaves getSource
            // pointing at the earlier one.
            target = (RpcOperationSourceType)get_store().add_element_user(SOURCE$0);
            return target;
        }
    }
}
