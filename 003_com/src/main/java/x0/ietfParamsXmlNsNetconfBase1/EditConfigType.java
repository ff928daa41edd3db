/*
 * Describes the content of an edit-config element as an XMLBeans interface extending
 * RpcOperationType. It has a target child, three enumerated options (default operation, test
 * option, error option) and two further children, config and url. The target has only get, set and
 * addNew. Each option and each of config and url also has isSet and unset, so callers can tell an
 * absent element from a present one. Each option is offered both as a plain Enum and as its
 * schema-typed value through the x-prefixed methods. Factory creates or parses instances bound to
 * this type.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;
import org.w3c.dom.Node;

public interface EditConfigType extends RpcOperationType
{
    /**
     * Looked up once from the shared type system by its handle; Factory passes it to every
     * newInstance and parse call so results are typed as EditConfigType.
     */
    public static final SchemaType type = (SchemaType) EditConfigType.Factory.getTypeLoader().resolveHandle("editconfigtypeeb73type");
    
    /**
     * The target has no isSet or unset here, unlike every other member of this interface; callers
     * cannot remove it through this interface, only replace it.
     */
    RpcOperationTargetType getTarget();
    
    void setTarget(RpcOperationTargetType p0);
    
    /**
     * Creates an empty target child and returns it for the caller to fill in place.
     */
    RpcOperationTargetType addNewTarget();
    
    /**
     * Returns the option as the shared DefaultOperationType.Enum constant, so callers can compare
     * it with == or switch on its int code.
     */
    DefaultOperationType.Enum getDefaultOperation();
    
    /**
     * The x-prefixed getter returns the schema-typed XML value instead of the Enum, for callers
     * that need to validate it or work on it as an XmlObject.
     */
    DefaultOperationType xgetDefaultOperation();
    
    /**
     * Tells whether the element is present at all, which getDefaultOperation alone does not show
     * for an absent element.
     */
    boolean isSetDefaultOperation();
    
    void setDefaultOperation(DefaultOperationType.Enum p0);
    
    /**
     * Sets the option from an XML-typed value, the counterpart of xgetDefaultOperation;
     * setDefaultOperation takes the Enum form.
     */
    void xsetDefaultOperation(DefaultOperationType p0);
    
    /**
     * Removes the element, after which isSetDefaultOperation reports false.
     */
    void unsetDefaultOperation();
    
    /**
     * The test option follows the same six-method pattern as the default operation: Enum get and
     * set, typed xget and xset, and isSet and unset.
     */
    TestOptionType.Enum getTestOption();
    
    TestOptionType xgetTestOption();
    
    boolean isSetTestOption();
    
    void setTestOption(TestOptionType.Enum p0);
    
    void xsetTestOption(TestOptionType p0);
    
    void unsetTestOption();
    
    /**
     * The error option follows the same six-method pattern, over ErrorOptionType.
     */
    ErrorOptionType.Enum getErrorOption();
    
    ErrorOptionType xgetErrorOption();
    
    boolean isSetErrorOption();
    
    void setErrorOption(ErrorOptionType.Enum p0);
    
    void xsetErrorOption(ErrorOptionType p0);
    
    void unsetErrorOption();
    
    /**
     * The config child has get, set, addNew, isSet and unset but no x-prefixed pair, since it is a
     * complex element rather than a simple value.
     */
    ConfigInlineType getConfig();
    
    boolean isSetConfig();
    
    void setConfig(ConfigInlineType p0);
    
    ConfigInlineType addNewConfig();
    
    void unsetConfig();
    
    /**
     * The url child has the same five accessors as config, over ConfigURIType; the interface
     * itself places no rule on having both or neither.
     */
    ConfigURIType getUrl();
    
    boolean isSetUrl();
    
    void setUrl(ConfigURIType p0);
    
    ConfigURIType addNewUrl();
    
    void unsetUrl();
    
    public static final class Factory
    {
        /**
         * Synchronized static access to the shared type system, used by every creation and parse
         * method below.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
            return TypeSystemHolder.typeSystem;
        }
        
        /**
         * Null options tell the loader to use its defaults.
         */
        public static EditConfigType newInstance() {
            return (EditConfigType) getTypeLoader().newInstance(EditConfigType.type, null);
        }
        
        public static EditConfigType newInstance(final XmlOptions xmlOptions) {
            return (EditConfigType) getTypeLoader().newInstance(EditConfigType.type, xmlOptions);
        }
        
        /**
         * Parses text into this type; input the loader cannot parse as this type raises
         * XmlException.
         */
        public static EditConfigType parse(final String s) throws XmlException {
            return (EditConfigType) getTypeLoader().parse(s, EditConfigType.type, null);
        }
        
        public static EditConfigType parse(final String s, final XmlOptions xmlOptions) throws XmlException {
            return (EditConfigType) getTypeLoader().parse(s, EditConfigType.type, xmlOptions);
        }
        
        /**
         * Reading a File, URL, stream or Reader can also fail with IOException before parsing
         * starts.
         */
        public static EditConfigType parse(final File file) throws XmlException, IOException {
            return (EditConfigType) getTypeLoader().parse(file, EditConfigType.type, null);
        }
        
        public static EditConfigType parse(final File file, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (EditConfigType) getTypeLoader().parse(file, EditConfigType.type, xmlOptions);
        }
        
        public static EditConfigType parse(final URL url) throws XmlException, IOException {
            return (EditConfigType) getTypeLoader().parse(url, EditConfigType.type, null);
        }
        
        public static EditConfigType parse(final URL url, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (EditConfigType) getTypeLoader().parse(url, EditConfigType.type, xmlOptions);
        }
        
        public static EditConfigType parse(final InputStream inputStream) throws XmlException, IOException {
            return (EditConfigType) getTypeLoader().parse(inputStream, EditConfigType.type, null);
        }
        
        public static EditConfigType parse(final InputStream inputStream, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (EditConfigType) getTypeLoader().parse(inputStream, EditConfigType.type, xmlOptions);
        }
        
        public static EditConfigType parse(final Reader reader) throws XmlException, IOException {
            return (EditConfigType) getTypeLoader().parse(reader, EditConfigType.type, null);
        }
        
        public static EditConfigType parse(final Reader reader, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (EditConfigType) getTypeLoader().parse(reader, EditConfigType.type, xmlOptions);
        }
        
        /**
         * The pull-parser and DOM Node overloads declare only XmlException, because the input is
         * already open or already in memory.
         */
        public static EditConfigType parse(final XMLStreamReader xmlStreamReader) throws XmlException {
            return (EditConfigType) getTypeLoader().parse(xmlStreamReader, EditConfigType.type, null);
        }
        
        public static EditConfigType parse(final XMLStreamReader xmlStreamReader, final XmlOptions xmlOptions) throws XmlException {
            return (EditConfigType) getTypeLoader().parse(xmlStreamReader, EditConfigType.type, xmlOptions);
        }
        
        public static EditConfigType parse(final Node node) throws XmlException {
            return (EditConfigType) getTypeLoader().parse(node, EditConfigType.type, null);
        }
        
        public static EditConfigType parse(final Node node, final XmlOptions xmlOptions) throws XmlException {
            return (EditConfigType) getTypeLoader().parse(node, EditConfigType.type, xmlOptions);
        }
        
        /**
         * Private constructor keeps Factory a static-only holder.
         */
        private Factory() {
        }
    }
}
