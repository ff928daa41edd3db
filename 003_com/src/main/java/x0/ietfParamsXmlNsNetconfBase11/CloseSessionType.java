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
 * An XML close-sessionType(@urn:ietf:params:xml:ns:netconf:base:1.1).
 *
 * This is a complex type.
 */
public interface CloseSessionType extends RpcOperationType
{
    /**
     * This type declares no accessors of its own, so all content comes from RpcOperationType; the
     * handle must still resolve or factory calls receive a null type.
     */
    public static final SchemaType type = (SchemaType)
        CloseSessionType.Factory.getTypeLoader().resolveHandle("closesessiontypef9c5type");
    
    /**
     * Factory methods for creating and parsing instances of this type.
     */
    public static final class Factory
    {
        /**
         * Every factory method reads the type system through this synchronized accessor.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
          return TypeSystemHolder.typeSystem; }
        
        public static CloseSessionType newInstance() {
          // This creates an empty instance; null options select library defaults.
          return (CloseSessionType) getTypeLoader().newInstance( type, null ); }
        
        public static CloseSessionType newInstance(XmlOptions options) {
          return (CloseSessionType) getTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static CloseSessionType parse(String xmlAsString) throws XmlException {
          // Input that does not conform to this type raises an XmlException.
          return (CloseSessionType) getTypeLoader().parse( xmlAsString, type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static CloseSessionType parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (CloseSessionType) getTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static CloseSessionType parse(File file) throws XmlException, IOException {
          // File, URL, stream and reader variants may also throw IOException.
          return (CloseSessionType) getTypeLoader().parse( file, type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static CloseSessionType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (CloseSessionType) getTypeLoader().parse( file, type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static CloseSessionType parse(URL u) throws XmlException, IOException {
          return (CloseSessionType) getTypeLoader().parse( u, type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static CloseSessionType parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (CloseSessionType) getTypeLoader().parse( u, type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static CloseSessionType parse(InputStream is) throws XmlException, IOException {
          return (CloseSessionType) getTypeLoader().parse( is, type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static CloseSessionType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          // The stream is not closed here; that stays with the caller.
          return (CloseSessionType) getTypeLoader().parse( is, type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static CloseSessionType parse(Reader r) throws XmlException, IOException {
          return (CloseSessionType) getTypeLoader().parse( r, type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static CloseSessionType parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (CloseSessionType) getTypeLoader().parse( r, type, options ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static CloseSessionType parse(XMLStreamReader sr) throws XmlException {
          return (CloseSessionType) getTypeLoader().parse( sr, type, null ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static CloseSessionType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (CloseSessionType) getTypeLoader().parse( sr, type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static CloseSessionType parse(Node node) throws XmlException {
          // The node is parsed as an instance of this type.
          return (CloseSessionType) getTypeLoader().parse( node, type, null ); }
        
        /** @param node the Node from which to load an xml document */
        public static CloseSessionType parse(Node node, XmlOptions options) throws XmlException {
          return (CloseSessionType) getTypeLoader().parse( node, type, options ); }
        
        /** Private constructor - prevents instantiation */
        private Factory() { }
    }
}
