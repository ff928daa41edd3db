/*
 * Wraps a document whose single child is the target element, typed as RpcOperationTargetType.
 * Getting, setting and appending all reach the backing store through one qualified name. Reads and
 * appends run under the object's monitor after checking that the object is still attached to a
 * document.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import x0.ietfParamsXmlNsNetconfBase11.RpcOperationTargetType;
import x0.ietfParamsXmlNsNetconfBase11.TargetDocument;

/**
 * An XML target(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class TargetDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements TargetDocument
{
    private static final long serialVersionUID = 1L;
    
    public TargetDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * Namespace and local name shared by all accessors; if the name is wrong, every lookup returns
     * null.
     */
    private static final javax.xml.namespace.QName TARGET$0 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "target");
    
    
    /**
     * Gets the "target" element
     */
    public RpcOperationTargetType getTarget()
    {
        // One lock covers the orphan check and the store call, so another thread using the same
        // monitor cannot interleave between them.
        synchronized (monitor())
        {
            check_orphaned();
            RpcOperationTargetType target = null;
            // Returns the first target child only; a document without one yields null.
            target = (RpcOperationTargetType)get_store().find_element_user(TARGET$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "target" element
     */
    public void setTarget(RpcOperationTargetType target)
    {
        // Replaces the single target element's content, or creates the element, via the inherited
        // singleton setter helper.
        generatedSetterHelperImpl(target, TARGET$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "target" element
     */
    public RpcOperationTargetType addNewTarget()
    {
        synchronized (monitor())
        {
            check_orphaned();
            RpcOperationTargetType target = null;
            // Adds a new empty element even when one exists; getTarget keeps returning the first.
            target = (RpcOperationTargetType)get_store().add_element_user(TARGET$0);
            return target;
        }
    }
}
