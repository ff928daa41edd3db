package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * A document containing an instance of an RPC &lt;candidate&gt; element.
 */
public interface CandidateDocument extends ConfigNameDocument
{
    /**
     * The factory and type are bound to the shared type system; the string names this document
     * type within that system.
     */
    public static final DocumentFactory<CandidateDocument> Factory = new DocumentFactory<CandidateDocument>( TypeSystemHolder.typeSystem, "candidatedfaedoctype" );
    public static final SchemaType type = Factory.getType();

    /**
     * Gets the "candidate" element
     */
    x0.ietfParamsXmlNsNetconfBase1.ConfigNameType getCandidate();
    
    /**
     * Sets the "candidate" element
     */
    void setCandidate( x0.ietfParamsXmlNsNetconfBase1.ConfigNameType candidate );
    
    /**
     * Appends and returns a new empty "candidate" element
     */
    x0.ietfParamsXmlNsNetconfBase1.ConfigNameType addNewCandidate();
    
}
