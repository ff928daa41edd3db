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
 * A document containing one close-session(@urn:ietf:params:xml:ns:netconf:base:1.1) element.
 *
 * This is a complex type.
 */
public interface CloseSessionDocument extends RpcOperationDocument
{
    /**
     * An unresolved handle leaves this constant null, breaking every factory method below.
     */
    public static final SchemaType type = (SchemaType)
        CloseSessionDocument.Factory.getTypeLoader().resolveHandle("closesessiond46cdoctype");
    
    /**
     * Gets the "close-session" element
     */
    CloseSessionType getCloseSession();
    
    /**
     * Sets the "close-session" element
     */
    void setCloseSession(CloseSessionType closeSession);
    
    /**
     * Appends and returns a new empty "close-session" element
     */
    CloseSessionType addNewCloseSession();
    
    /**
     * Factory methods for creating and parsing instances of this type.
     */
    public static final class Factory
    {
        /**
         * Static synchronization serializes access to the shared type system holder.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
          return TypeSystemHolder.typeSystem; }
        
        public static CloseSessionDocument newInstance() {
          // Null options mean library defaults.
          return (CloseSessionDocument) getTypeLoader().newInstance( type, null ); }
        
        public static CloseSessionDocument newInstance(XmlOptions options) {
          return (CloseSessionDocument) getTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static CloseSessionDocument parse(String xmlAsString) throws XmlException {
          // Text whose root is not "close-session" in this namespace is rejected.
          return (CloseSessionDocument) getTypeLoader().parse( xmlAsString, type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static CloseSessionDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (CloseSessionDocument) getTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static CloseSessionDocument parse(File file) throws XmlException, IOException {
          // Sources that involve I/O declare IOException in addition to XmlException.
          return (CloseSessionDocument) getTypeLoader().parse( file, type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static CloseSessionDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (CloseSessionDocument) getTypeLoader().parse( file, type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static CloseSessionDocument parse(URL u) throws XmlException, IOException {
          return (CloseSessionDocument) getTypeLoader().parse( u, type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static CloseSessionDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (CloseSessionDocument) getTypeLoader().parse( u, type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static CloseSessionDocument parse(InputStream is) throws XmlException, IOException {
          return (CloseSessionDocument) getTypeLoader().parse( is, type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static CloseSessionDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          // The caller keeps ownership of the stream and must close it.
          return (CloseSessionDocument) getTypeLoader().parse( is, type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static CloseSessionDocument parse(Reader r) throws XmlException, IOException {
          return (CloseSessionDocument) getTypeLoader().parse( r, type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static CloseSessionDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (CloseSessionDocument) getTypeLoader().parse( r, type, options ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static CloseSessionDocument parse(XMLStreamReader sr) throws XmlException {
          return (CloseSessionDocument) getTypeLoader().parse( sr, type, null ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static CloseSessionDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (CloseSessionDocument) getTypeLoader().parse( sr, type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static CloseSessionDocument parse(Node node) throws XmlException {
          // The DOM node must be the "close-session" element itself.
          return (CloseSessionDocument) getTypeLoader().parse( node, type, null ); }
        
        /** @param node the Node from which to load an xml document */
        public static CloseSessionDocument parse(Node node, XmlOptions options) throws XmlException {
          return (CloseSessionDocument) getTypeLoader().parse( node, type, options ); }
        
        /** Private constructor - prevents instantiation */
        private Factory() { }
    }
}
