/*
 * Exposes a candidate element in the NETCONF base namespace as a ConfigNameType, on top of the
 * config-name document class it extends. Its accessors address candidate by the exact QName in
 * CANDIDATE$0, under the store monitor and after an orphan check. Because of that exact match,
 * getCandidate does not return a config-name, running or startup child.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

/**
 * An XML candidate(urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public class CandidateDocumentImpl extends ConfigNameDocumentImpl implements x0.ietfParamsXmlNsNetconfBase11.CandidateDocument
{
    private static final long serialVersionUID = 1L;
    
    public CandidateDocumentImpl(org.apache.xmlbeans.SchemaType sType)
    {
        super(sType);
    }
    
    private static final javax.xml.namespace.QName CANDIDATE$0 = 
        new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "candidate");
    
    
    /**
     * Gets the "candidate" element
     */
    public x0.ietfParamsXmlNsNetconfBase11.ConfigNameType getCandidate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase11.ConfigNameType target = null;
            // Null when no candidate child exists at index 0.
            target = (x0.ietfParamsXmlNsNetconfBase11.ConfigNameType)get_store().find_element_user(CANDIDATE$0, 0);
            if (target == null)
            {
                return null;
            }
            return target;
        }
    }
    
    /**
     * Sets the "candidate" element
     */
    public void setCandidate(x0.ietfParamsXmlNsNetconfBase11.ConfigNameType candidate)
    {
        // Overwrites the first candidate child, or creates one when there is none; the value has
        // the same ConfigNameType that the parent class uses for config-name.
        generatedSetterHelperImpl(candidate, CANDIDATE$0, 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
    }
    
    /**
     * Appends and returns a new empty "candidate" element
     */
    public x0.ietfParamsXmlNsNetconfBase11.ConfigNameType addNewCandidate()
    {
        synchronized (monitor())
        {
            check_orphaned();
            x0.ietfParamsXmlNsNetconfBase11.ConfigNameType target = null;
            // Always appends a new candidate child, even when one is already present.
            target = (x0.ietfParamsXmlNsNetconfBase11.ConfigNameType)get_store().add_element_user(CANDIDATE$0);
            return target;
        }
    }
}
