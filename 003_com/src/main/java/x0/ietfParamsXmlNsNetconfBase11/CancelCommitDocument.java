package x0.ietfParamsXmlNsNetconfBase11;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.net.URL;

import javax.xml.stream.XMLStreamReader;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.XmlException;
import org.apache.xmlbeans.XmlOptions;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;
import org.w3c.dom.Node;

/**
 * A document containing one cancelCommit(@urn:ietf:params:xml:ns:netconf:base:1.1) element.
 *
 * This is a complex type.
 */
public interface CancelCommitDocument extends RpcOperationDocument
{
    /**
     * The handle string must match an entry in the compiled type system; if it does not resolve,
     * this constant ends up null and every factory call passes a null type.
     */
    public static final SchemaType type = (SchemaType)
        CancelCommitDocument.Factory.getTypeLoader().resolveHandle("cancelcommitf395doctype");
    
    /**
     * Gets the "cancelCommit" element
     */
    CancelCommitType getCancelCommit();
    
    /**
     * Sets the "cancelCommit" element
     */
    void setCancelCommit(CancelCommitType cancelCommit);
    
    /**
     * Appends and returns a new empty "cancelCommit" element
     */
    CancelCommitType addNewCancelCommit();
    
    /**
     * Factory methods for creating and parsing instances of this type.
     */
    public static final class Factory
    {
        /**
         * Each factory method goes through this accessor, so all of them share one type system
         * instance.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
          return TypeSystemHolder.typeSystem; }
        
        public static CancelCommitDocument newInstance() {
          // A null options argument means library defaults.
          return (CancelCommitDocument) getTypeLoader().newInstance( type, null ); }
        
        public static CancelCommitDocument newInstance(XmlOptions options) {
          return (CancelCommitDocument) getTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static CancelCommitDocument parse(String xmlAsString) throws XmlException {
          // The result is cast to this interface, so input whose root is a different element
          // surfaces as an XmlException or a ClassCastException.
          return (CancelCommitDocument) getTypeLoader().parse( xmlAsString, type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static CancelCommitDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (CancelCommitDocument) getTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static CancelCommitDocument parse(File file) throws XmlException, IOException {
          // File, URL, stream and reader parsing may also throw IOException; the string,
          // stream-reader and DOM variants can throw only XmlException.
          return (CancelCommitDocument) getTypeLoader().parse( file, type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static CancelCommitDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (CancelCommitDocument) getTypeLoader().parse( file, type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static CancelCommitDocument parse(URL u) throws XmlException, IOException {
          return (CancelCommitDocument) getTypeLoader().parse( u, type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static CancelCommitDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (CancelCommitDocument) getTypeLoader().parse( u, type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static CancelCommitDocument parse(InputStream is) throws XmlException, IOException {
          return (CancelCommitDocument) getTypeLoader().parse( is, type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static CancelCommitDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          // The stream is read by the library; closing it is left to the caller.
          return (CancelCommitDocument) getTypeLoader().parse( is, type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static CancelCommitDocument parse(Reader r) throws XmlException, IOException {
          return (CancelCommitDocument) getTypeLoader().parse( r, type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static CancelCommitDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (CancelCommitDocument) getTypeLoader().parse( r, type, options ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static CancelCommitDocument parse(XMLStreamReader sr) throws XmlException {
          return (CancelCommitDocument) getTypeLoader().parse( sr, type, null ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static CancelCommitDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (CancelCommitDocument) getTypeLoader().parse( sr, type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static CancelCommitDocument parse(Node node) throws XmlException {
          // The node is parsed as the document root, so passing an unrelated element fails
          // validation against this type.
          return (CancelCommitDocument) getTypeLoader().parse( node, type, null ); }
        
        /** @param node the Node from which to load an xml document */
        public static CancelCommitDocument parse(Node node, XmlOptions options) throws XmlException {
          return (CancelCommitDocument) getTypeLoader().parse( node, type, options ); }
        
        /** Private constructor - prevents instantiation */
        private Factory() { }
    }
}
