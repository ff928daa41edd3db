package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML <commit-type>(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public interface CommitType extends RpcOperationType
{
    /**
     * Both child elements are optional; check isSetConfirmed and isSetConfirmTimeout before
     * relying on the getters.
     */
    public static final DocumentFactory<CommitType> Factory = new DocumentFactory<CommitType>( TypeSystemHolder.typeSystem, "committype1ebetype" );
    public static final SchemaType type = Factory.getType();
    
    /**
     * Gets the "confirmed" element
     */
    XmlObject getConfirmed();
    
    /**
     * True if has "confirmed" element
     */
    boolean isSetConfirmed();
    
    /**
     * Sets the "confirmed" element
     */
    void setConfirmed( XmlObject confirmed );
    
    /**
     * Appends and returns a new empty "confirmed" element
     */
    XmlObject addNewConfirmed();
    
    /**
     * Unsets the "confirmed" element
     */
    void unsetConfirmed();
    
    /**
     * Gets the "confirm-timeout" element
     */
    long getConfirmTimeout();
    
    /**
     * Gets (as xml) the "confirm-timeout" element
     */
    x0.ietfParamsXmlNsNetconfBase1.ConfirmTimeoutType xgetConfirmTimeout();
    
    /**
     * True if has "confirm-timeout" element
     */
    boolean isSetConfirmTimeout();
    
    /**
     * Sets the "confirm-timeout" element
     */
    void setConfirmTimeout( long confirmTimeout );
    
    /**
     * Sets (as xml) the "confirm-timeout" element
     */
    void xsetConfirmTimeout( x0.ietfParamsXmlNsNetconfBase1.ConfirmTimeoutType confirmTimeout );
    
    /**
     * Unsets the "confirm-timeout" element
     */
    void unsetConfirmTimeout();
    
}
