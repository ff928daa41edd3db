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
 * An XML cancelCommitType(@urn:ietf:params:xml:ns:netconf:base:1.1).
 *
 * This is a complex type.
 */
public interface CancelCommitType extends RpcOperationType
{
    /**
     * The handle must resolve within this schema's type system, or the constant ends up null and
     * breaks every factory method.
     */
    public static final SchemaType type = (SchemaType)
        CancelCommitType.Factory.getTypeLoader().resolveHandle("cancelcommittype3418type");
    
    /**
     * Gets the "persist-id" element
     */
    String getPersistId();
    
    /**
     * Gets (as xml) the "persist-id" element
     */
    PersistIdType xgetPersistId();
    
    /**
     * True if has "persist-id" element
     */
    boolean isSetPersistId();
    
    /**
     * Sets the "persist-id" element
     */
    void setPersistId(String persistId);
    
    /**
     * Sets (as xml) the "persist-id" element
     */
    void xsetPersistId(PersistIdType persistId);
    
    /**
     * Unsets the "persist-id" element
     */
    void unsetPersistId();
    
    /**
     * Factory methods for creating and parsing instances of this type.
     */
    public static final class Factory
    {
        /**
         * The type loader is fetched under a class lock, and every factory method depends on it.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
          return TypeSystemHolder.typeSystem; }
        
        public static CancelCommitType newInstance() {
          // Passing null options uses library defaults.
          return (CancelCommitType) getTypeLoader().newInstance( type, null ); }
        
        public static CancelCommitType newInstance(XmlOptions options) {
          return (CancelCommitType) getTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static CancelCommitType parse(String xmlAsString) throws XmlException {
          // Content not matching this type is rejected with an XmlException or fails the cast.
          return (CancelCommitType) getTypeLoader().parse( xmlAsString, type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static CancelCommitType parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (CancelCommitType) getTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static CancelCommitType parse(File file) throws XmlException, IOException {
          // Sources that involve I/O may also throw IOException.
          return (CancelCommitType) getTypeLoader().parse( file, type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static CancelCommitType parse(File file, XmlOptions options) throws XmlException, IOException {
          return (CancelCommitType) getTypeLoader().parse( file, type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static CancelCommitType parse(URL u) throws XmlException, IOException {
          return (CancelCommitType) getTypeLoader().parse( u, type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static CancelCommitType parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (CancelCommitType) getTypeLoader().parse( u, type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static CancelCommitType parse(InputStream is) throws XmlException, IOException {
          return (CancelCommitType) getTypeLoader().parse( is, type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static CancelCommitType parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          // The caller keeps ownership of the stream and must close it.
          return (CancelCommitType) getTypeLoader().parse( is, type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static CancelCommitType parse(Reader r) throws XmlException, IOException {
          return (CancelCommitType) getTypeLoader().parse( r, type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static CancelCommitType parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (CancelCommitType) getTypeLoader().parse( r, type, options ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static CancelCommitType parse(XMLStreamReader sr) throws XmlException {
          return (CancelCommitType) getTypeLoader().parse( sr, type, null ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static CancelCommitType parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (CancelCommitType) getTypeLoader().parse( sr, type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static CancelCommitType parse(Node node) throws XmlException {
          // The DOM node is parsed as this type's root, so an unrelated node fails.
          return (CancelCommitType) getTypeLoader().parse( node, type, null ); }
        
        /** @param node the Node from which to load an xml document */
        public static CancelCommitType parse(Node node, XmlOptions options) throws XmlException {
          return (CancelCommitType) getTypeLoader().parse( node, type, options ); }
        
        /** Private constructor - prevents instantiation */
        private Factory() { }
    }
}
