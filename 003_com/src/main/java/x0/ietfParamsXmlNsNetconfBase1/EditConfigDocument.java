/*
 * Gives typed access to an XML document whose root element carries one EditConfigType child, built
 * on Apache XMLBeans and extending RpcOperationDocument. Callers get an instance from Factory,
 * either new and empty or parsed from a source. They then read the child with getEditConfig,
 * replace it with setEditConfig, or create it with addNewEditConfig. Every Factory method sends
 * the shared type loader the same schema type constant, so all instances are bound to one schema
 * definition.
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

public interface EditConfigDocument extends RpcOperationDocument
{
    /**
     * Resolved once, when the interface is initialised, by looking up a handle string in the
     * shared type system. Each Factory method below passes this constant, so the loader builds or
     * parses against this document type and not a generic XmlObject.
     */
    public static final SchemaType type = (SchemaType) EditConfigDocument.Factory.getTypeLoader().resolveHandle("editconfig32d0doctype");
    
    /**
     * Returns the typed child element of the document root, the value the rest of the program
     * reads the operation's fields from.
     */
    EditConfigType getEditConfig();
    
    void setEditConfig(EditConfigType p0);
    
    /**
     * Creates an empty child element and returns it, so the caller can fill its target and options
     * in place instead of building a separate object and calling setEditConfig.
     */
    EditConfigType addNewEditConfig();
    
    public static final class Factory
    {
        /**
         * Static and synchronized, so every Factory call reads the shared type system holder under
         * the class lock; every method in Factory goes through it.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
            return TypeSystemHolder.typeSystem;
        }
        
        /**
         * Passing null options makes the loader use its defaults; the overload below lets callers
         * supply their own.
         */
        public static EditConfigDocument newInstance() {
            return (EditConfigDocument) getTypeLoader().newInstance(EditConfigDocument.type, null);
        }
        
        public static EditConfigDocument newInstance(final XmlOptions xmlOptions) {
            return (EditConfigDocument) getTypeLoader().newInstance(EditConfigDocument.type, xmlOptions);
        }
        
        /**
         * The cast is valid because the loader is asked for this document type; a source the
         * loader cannot parse surfaces as XmlException rather than a wrong-typed result.
         */
        public static EditConfigDocument parse(final String s) throws XmlException {
            return (EditConfigDocument) getTypeLoader().parse(s, EditConfigDocument.type, null);
        }
        
        public static EditConfigDocument parse(final String s, final XmlOptions xmlOptions) throws XmlException {
            return (EditConfigDocument) getTypeLoader().parse(s, EditConfigDocument.type, xmlOptions);
        }
        
        /**
         * The File, URL, InputStream and Reader overloads also declare IOException, because
         * reading the source can fail before any XML is seen.
         */
        public static EditConfigDocument parse(final File file) throws XmlException, IOException {
            return (EditConfigDocument) getTypeLoader().parse(file, EditConfigDocument.type, null);
        }
        
        public static EditConfigDocument parse(final File file, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (EditConfigDocument) getTypeLoader().parse(file, EditConfigDocument.type, xmlOptions);
        }
        
        public static EditConfigDocument parse(final URL url) throws XmlException, IOException {
            return (EditConfigDocument) getTypeLoader().parse(url, EditConfigDocument.type, null);
        }
        
        public static EditConfigDocument parse(final URL url, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (EditConfigDocument) getTypeLoader().parse(url, EditConfigDocument.type, xmlOptions);
        }
        
        public static EditConfigDocument parse(final InputStream inputStream) throws XmlException, IOException {
            return (EditConfigDocument) getTypeLoader().parse(inputStream, EditConfigDocument.type, null);
        }
        
        public static EditConfigDocument parse(final InputStream inputStream, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (EditConfigDocument) getTypeLoader().parse(inputStream, EditConfigDocument.type, xmlOptions);
        }
        
        public static EditConfigDocument parse(final Reader reader) throws XmlException, IOException {
            return (EditConfigDocument) getTypeLoader().parse(reader, EditConfigDocument.type, null);
        }
        
        public static EditConfigDocument parse(final Reader reader, final XmlOptions xmlOptions) throws XmlException, IOException {
            return (EditConfigDocument) getTypeLoader().parse(reader, EditConfigDocument.type, xmlOptions);
        }
        
        /**
         * The XMLStreamReader and DOM Node overloads declare only XmlException, since the input is
         * already open or already in memory.
         */
        public static EditConfigDocument parse(final XMLStreamReader xmlStreamReader) throws XmlException {
            return (EditConfigDocument) getTypeLoader().parse(xmlStreamReader, EditConfigDocument.type, null);
        }
        
        public static EditConfigDocument parse(final XMLStreamReader xmlStreamReader, final XmlOptions xmlOptions) throws XmlException {
            return (EditConfigDocument) getTypeLoader().parse(xmlStreamReader, EditConfigDocument.type, xmlOptions);
        }
        
        public static EditConfigDocument parse(final Node node) throws XmlException {
            return (EditConfigDocument) getTypeLoader().parse(node, EditConfigDocument.type, null);
        }
        
        public static EditConfigDocument parse(final Node node, final XmlOptions xmlOptions) throws XmlException {
            return (EditConfigDocument) getTypeLoader().parse(node, EditConfigDocument.type, xmlOptions);
        }
        
        /**
         * Private so Factory is never instantiated; it is only a holder for static creation and
         * parsing methods.
         */
        private Factory() {
        }
    }
}
