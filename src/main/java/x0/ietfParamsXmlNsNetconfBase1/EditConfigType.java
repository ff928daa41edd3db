package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML <edit-config-type>(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is a complex type.
 */
public interface EditConfigType extends RpcOperationType
{
    /**
     * Target is required; default-operation, test-option, error-option, config and url are
     * optional and each has isSet and unset accessors. Enum-valued options also offer xget and
     * xset to work with the XML form.
     */
    public static final DocumentFactory<EditConfigType> Factory = new DocumentFactory<EditConfigType>( TypeSystemHolder.typeSystem, "editconfigtypeeb73type" );
    public static final SchemaType type = Factory.getType();
    
    /**
     * Gets the "target" element
     */
    x0.ietfParamsXmlNsNetconfBase1.RpcOperationTargetType getTarget();
    
    /**
     * Sets the "target" element
     */
    void setTarget( x0.ietfParamsXmlNsNetconfBase1.RpcOperationTargetType target );
    
    /**
     * Appends and returns a new empty "target" element
     */
    x0.ietfParamsXmlNsNetconfBase1.RpcOperationTargetType addNewTarget();
    
    /**
     * Gets the "default-operation" element
     */
    x0.ietfParamsXmlNsNetconfBase1.DefaultOperationType.Enum getDefaultOperation();
    
    /**
     * Gets (as xml) the "default-operation" element
     */
    x0.ietfParamsXmlNsNetconfBase1.DefaultOperationType xgetDefaultOperation();
    
    /**
     * True if has "default-operation" element
     */
    boolean isSetDefaultOperation();
    
    /**
     * Sets the "default-operation" element
     */
    void setDefaultOperation( x0.ietfParamsXmlNsNetconfBase1.DefaultOperationType.Enum defaultOperation );
    
    /**
     * Sets (as xml) the "default-operation" element
     */
    void xsetDefaultOperation( x0.ietfParamsXmlNsNetconfBase1.DefaultOperationType defaultOperation );
    
    /**
     * Unsets the "default-operation" element
     */
    void unsetDefaultOperation();
    
    /**
     * Gets the "test-option" element
     */
    x0.ietfParamsXmlNsNetconfBase1.TestOptionType.Enum getTestOption();
    
    /**
     * Gets (as xml) the "test-option" element
     */
    x0.ietfParamsXmlNsNetconfBase1.TestOptionType xgetTestOption();
    
    /**
     * True if has "test-option" element
     */
    boolean isSetTestOption();
    
    /**
     * Sets the "test-option" element
     */
    void setTestOption( x0.ietfParamsXmlNsNetconfBase1.TestOptionType.Enum testOption );
    
    /**
     * Sets (as xml) the "test-option" element
     */
    void xsetTestOption( x0.ietfParamsXmlNsNetconfBase1.TestOptionType testOption );
    
    /**
     * Unsets the "test-option" element
     */
    void unsetTestOption();
    
    /**
     * Gets the "error-option" element
     */
    x0.ietfParamsXmlNsNetconfBase1.ErrorOptionType.Enum getErrorOption();
    
    /**
     * Gets (as xml) the "error-option" element
     */
    x0.ietfParamsXmlNsNetconfBase1.ErrorOptionType xgetErrorOption();
    
    /**
     * True if has "error-option" element
     */
    boolean isSetErrorOption();
    
    /**
     * Sets the "error-option" element
     */
    void setErrorOption( x0.ietfParamsXmlNsNetconfBase1.ErrorOptionType.Enum errorOption );
    
    /**
     * Sets (as xml) the "error-option" element
     */
    void xsetErrorOption( x0.ietfParamsXmlNsNetconfBase1.ErrorOptionType errorOption );
    
    /**
     * Unsets the "error-option" element
     */
    void unsetErrorOption();
    
    /**
     * Gets the "config" element
     */
    x0.ietfParamsXmlNsNetconfBase1.ConfigInlineType getConfig();
    
    /**
     * True if has "config" element
     */
    boolean isSetConfig();
    
    /**
     * Sets the "config" element
     */
    void setConfig( x0.ietfParamsXmlNsNetconfBase1.ConfigInlineType config );
    
    /**
     * Appends and returns a new empty "config" element
     */
    x0.ietfParamsXmlNsNetconfBase1.ConfigInlineType addNewConfig();
    
    /**
     * Unsets the "config" element
     */
    void unsetConfig();
    
    /**
     * Gets the "url" element
     */
    x0.ietfParamsXmlNsNetconfBase1.ConfigURIType getUrl();
    
    /**
     * True if has "url" element
     */
    boolean isSetUrl();
    
    /**
     * Sets the "url" element
     */
    void setUrl( x0.ietfParamsXmlNsNetconfBase1.ConfigURIType url );
    
    /**
     * Appends and returns a new empty "url" element
     */
    x0.ietfParamsXmlNsNetconfBase1.ConfigURIType addNewUrl();
    
    /**
     * Unsets the "url" element
     */
    void unsetUrl();
    
}
