package x0.ietfParamsXmlNsNetconfBase11;

/**
 * A document containing one candidate(@urn:ietf:params:xml:ns:netconf:base:1.1) element.
 *
 * This is a complex type.
 */
public interface CandidateDocument extends x0.ietfParamsXmlNsNetconfBase11.ConfigNameDocument {
        /**
     * This factory provides a set of static methods for creating instances
     * of this class.
     */
    public static final org.apache.xmlbeans.impl.schema.DocumentFactory<x0.ietfParamsXmlNsNetconfBase11.CandidateDocument> Factory =
      new org.apache.xmlbeans.impl.schema.DocumentFactory<x0.ietfParamsXmlNsNetconfBase11.CandidateDocument>( org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder.typeSystem, "candidatedfaedoctype" );

    /**
     * The schema type of this document.
     */
    public static final org.apache.xmlbeans.SchemaType type = Factory.getType();

    /**
     * Gets the "candidate" element
     */
    x0.ietfParamsXmlNsNetconfBase11.ConfigNameType getCandidate();

    /**
     * Sets the "candidate" element
     */
    void setCandidate(x0.ietfParamsXmlNsNetconfBase11.ConfigNameType candidate);

    /**
     * Appends and returns a new empty "candidate" element
     */
    x0.ietfParamsXmlNsNetconfBase11.ConfigNameType addNewCandidate();    
}
