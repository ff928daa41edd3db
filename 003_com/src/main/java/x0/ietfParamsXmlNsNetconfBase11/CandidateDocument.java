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
 * A document containing one candidate(@urn:ietf:params:xml:ns:netconf:base:1.1) element.
 *
 * This is a complex type.
 */
public interface CandidateDocument extends ConfigNameDocument
{
    /**
     * This extends ConfigNameDocument, so a candidate document is also usable wherever a
     * ConfigNameDocument is expected; the handle must resolve or factory calls receive a null
     * type.
     */
    public static final SchemaType type = (SchemaType)
        CandidateDocument.Factory.getTypeLoader().resolveHandle("candidatedfaedoctype");
    
    /**
     * Gets the "candidate" element
     */
    ConfigNameType getCandidate();
    
    /**
     * Sets the "candidate" element
     */
    void setCandidate(ConfigNameType candidate);
    
    /**
     * Appends and returns a new empty "candidate" element
     */
    ConfigNameType addNewCandidate();
    
    /**
     * Factory methods for creating and parsing instances of this type.
     */
    public static final class Factory
    {
        /**
         * All factory methods share this type loader.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
          return TypeSystemHolder.typeSystem; }
        
        public static CandidateDocument newInstance() {
          // Null options means library defaults.
          return (CandidateDocument) getTypeLoader().newInstance( type, null ); }
        
        public static CandidateDocument newInstance(XmlOptions options) {
          return (CandidateDocument) getTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static CandidateDocument parse(String xmlAsString) throws XmlException {
          // Parsing checks the root against this type; a mismatch raises an XmlException or a
          // ClassCastException.
          return (CandidateDocument) getTypeLoader().parse( xmlAsString, type, null ); }
        
        /** @param xmlAsString the string value to parse */
        public static CandidateDocument parse(String xmlAsString, XmlOptions options) throws XmlException {
          return (CandidateDocument) getTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static CandidateDocument parse(File file) throws XmlException, IOException {
          // I/O based sources also declare IOException.
          return (CandidateDocument) getTypeLoader().parse( file, type, null ); }
        
        /** @param file the file from which to load an xml document */
        public static CandidateDocument parse(File file, XmlOptions options) throws XmlException, IOException {
          return (CandidateDocument) getTypeLoader().parse( file, type, options ); }
        
        /** @param u the URL from which to load an xml document */
        public static CandidateDocument parse(URL u) throws XmlException, IOException {
          return (CandidateDocument) getTypeLoader().parse( u, type, null ); }
        
        /** @param u the URL from which to load an xml document */
        public static CandidateDocument parse(URL u, XmlOptions options) throws XmlException, IOException {
          return (CandidateDocument) getTypeLoader().parse( u, type, options ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static CandidateDocument parse(InputStream is) throws XmlException, IOException {
          return (CandidateDocument) getTypeLoader().parse( is, type, null ); }
        
        /** @param is the InputStream from which to load an xml document */
        public static CandidateDocument parse(InputStream is, XmlOptions options) throws XmlException, IOException {
          // The stream stays open after parsing, and the caller closes it.
          return (CandidateDocument) getTypeLoader().parse( is, type, options ); }
        
        /** @param r the Reader from which to load an xml document */
        public static CandidateDocument parse(Reader r) throws XmlException, IOException {
          return (CandidateDocument) getTypeLoader().parse( r, type, null ); }
        
        /** @param r the Reader from which to load an xml document */
        public static CandidateDocument parse(Reader r, XmlOptions options) throws XmlException, IOException {
          return (CandidateDocument) getTypeLoader().parse( r, type, options ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static CandidateDocument parse(XMLStreamReader sr) throws XmlException {
          return (CandidateDocument) getTypeLoader().parse( sr, type, null ); }
        
        /** @param sr the XMLStreamReader from which to load an xml document */
        public static CandidateDocument parse(XMLStreamReader sr, XmlOptions options) throws XmlException {
          return (CandidateDocument) getTypeLoader().parse( sr, type, options ); }
        
        /** @param node the Node from which to load an xml document */
        public static CandidateDocument parse(Node node) throws XmlException {
          // The node is treated as the document root.
          return (CandidateDocument) getTypeLoader().parse( node, type, null ); }
        
        /** @param node the Node from which to load an xml document */
        public static CandidateDocument parse(Node node, XmlOptions options) throws XmlException {
          return (CandidateDocument) getTypeLoader().parse( node, type, options ); }
        
        /** Private constructor - prevents instantiation */
        private Factory() { }
    }
}
