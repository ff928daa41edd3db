package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.schema.DocumentFactory;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/**
 * The &lt;edit-config&gt; operation with its target, options and inline config.
 */
public interface EditConfigType extends RpcOperationType
{
    /**
     * Only target lacks isSet and unset accessors. Default-operation, test-option, error-option
     * and config can each be absent, so check isSet before relying on their getters. The three
     * options are enumerations: get returns the Enum constant, and xget returns the XML value
     * itself, which is the form to use to inspect or validate the text. Factory comes first
     * because type is read from it.
     */
    public static final DocumentFactory<EditConfigType> Factory =
        new DocumentFactory<EditConfigType>(TypeSystemHolder.typeSystem, "editconfigtypeeb73type");

    public static final SchemaType type = Factory.getType();

    /**
     * Gets the "target" element
     */
    RpcOperationTargetType getTarget();

    /**
     * Sets the "target" element
     */
    void setTarget(RpcOperationTargetType target);

    /**
     * Appends and returns a new empty "target" element
     */
    RpcOperationTargetType addNewTarget();

    /**
     * Gets the "default-operation" element
     */
    DefaultOperationType.Enum getDefaultOperation();

    /**
     * Gets (as xml) the "default-operation" element
     */
    DefaultOperationType xgetDefaultOperation();

    /**
     * True if has "default-operation" element
     */
    boolean isSetDefaultOperation();

    /**
     * Sets the "default-operation" element
     */
    void setDefaultOperation(DefaultOperationType.Enum defaultOperation);

    /**
     * Sets (as xml) the "default-operation" element
     */
    void xsetDefaultOperation(DefaultOperationType defaultOperation);

    /**
     * Unsets the "default-operation" element
     */
    void unsetDefaultOperation();

    /**
     * Gets the "test-option" element
     */
    TestOptionType.Enum getTestOption();

    /**
     * Gets (as xml) the "test-option" element
     */
    TestOptionType xgetTestOption();

    /**
     * True if has "test-option" element
     */
    boolean isSetTestOption();

    /**
     * Sets the "test-option" element
     */
    void setTestOption(TestOptionType.Enum testOption);

    /**
     * Sets (as xml) the "test-option" element
     */
    void xsetTestOption(TestOptionType testOption);

    /**
     * Unsets the "test-option" element
     */
    void unsetTestOption();

    /**
     * Gets the "error-option" element
     */
    ErrorOptionType.Enum getErrorOption();

    /**
     * Gets (as xml) the "error-option" element
     */
    ErrorOptionType xgetErrorOption();

    /**
     * True if has "error-option" element
     */
    boolean isSetErrorOption();

    /**
     * Sets the "error-option" element
     */
    void setErrorOption(ErrorOptionType.Enum errorOption);

    /**
     * Sets (as xml) the "error-option" element
     */
    void xsetErrorOption(ErrorOptionType errorOption);

    /**
     * Unsets the "error-option" element
     */
    void unsetErrorOption();

    /**
     * Gets the "config" element
     */
    ConfigInlineType getConfig();

    /**
     * True if has "config" element
     */
    boolean isSetConfig();

    /**
     * Sets the "config" element
     */
    void setConfig(ConfigInlineType config);

    /**
     * Appends and returns a new empty "config" element
     */
    ConfigInlineType addNewConfig();

    /**
     * Unsets the "config" element
     */
    void unsetConfig();
}
