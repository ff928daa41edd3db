/*
 * Wraps the commit element of the NETCONF base namespace as an XMLBeans document object. Each
 * accessor locks on monitor(), checks the object is still attached, and finds, replaces or appends
 * the element named by COMMIT$0.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

/**
 * An XML commit(urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class CommitDocumentImpl extends RpcOperationDocumentImpl implements x0.ietfParamsXmlNsNetconfBase11.CommitDocument
{
    private static final long serialVersionUID = 1L;
    
    public CommitDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    /**
     * The QName used by every accessor in the class to name the commit child.
     */
    private static final javax.xml.namespace.QName COMMIT$0 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "commit");
    
    
    /**
     * Gets the "commit" element
     */
    public x0.ietfParamsXmlNsNetconfBase11.CommitType getCommit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase11.CommitType target = null;
            // Index 0 picks the first commit child; null is returned when there is none.
            target = (x0.ietfParamsXmlNsNetconfBase11.CommitType)get_store().find_element_user(COMMIT$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "commit" element
     */
    public void setCommit(x0.ietfParamsXmlNsNetconfBase11.CommitType commit)
    {
        // Overwrites the first commit child with the given value, or creates it when missing.
        generatedSetterHelperImpl(commit, COMMIT$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "commit" element
     */
    public x0.ietfParamsXmlNsNetconfBase11.CommitType addNewCommit()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase11.CommitType target = null;
            // Adds a new commit child even if one already exists; the result is live in the
            // document.
            target = (x0.ietfParamsXmlNsNetconfBase11.CommitType)get_store().add_element_user(COMMIT$0);
            return target;
        }
    }
}
