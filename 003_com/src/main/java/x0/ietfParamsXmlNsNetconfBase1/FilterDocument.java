/*
 * Wraps a document whose top-level content is the "filter" element, typed as FilterInlineType. A
 * caller can parse such a document with one of the Factory parse overloads and then read the
 * element with getFilter. A caller can also start from Factory.newInstance and fill the document
 * with addNewFilter or setFilter. Factory resolves the schema type from the same TypeSystemHolder
 * that the other types in this package import, and passes it to every call.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * Unlike the string types next to it, its Factory has no newValue method, so instances come only
 * from newInstance or parse.
 */
public interface FilterDocument extends org.apache.xmlbeans.XmlObject
{
    /**
     * Looked up by a fixed handle when the interface is first initialized; every Factory method
     * below hands this object to the loader, and that is what the FilterDocument casts depend on.
     */
    public static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        Factory.getTypeLoader().resolveHandle("filterdcb5doctype");
    
    /**
     * Gets the "filter" element
     */
    FilterInlineType getFilter();
    
    /**
     * Sets the "filter" element
     */
    void setFilter(FilterInlineType filter);
    
    /**
     * Appends and returns a new empty "filter" element
     */
    FilterInlineType addNewFilter();
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /** Type system compiled for this schema. */
        private static synchronized TypeSystemHolder getTypeLoader() {
          // Synchronized on the Factory class; it only returns the holder's shared type system.
          return TypeSystemHolder.typeSystem; }
        
        /**
         * Starts an empty document with default options; getFilter has no element to return until
         * addNewFilter or setFilter supplies one.
         */
        public static FilterDocument newInstance() {
          return (FilterDocument) getTypeLoader().newInstance( type, null ); }
        
        /**
         * Passes the caller's options to the loader; null gives the same result as the no-argument
         * overload.
         */
        public static FilterDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (FilterDocument) getTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static FilterDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // Expects the text to contain a filter document; text that is not well-formed or does
          // not match this type raises XmlException.
          return (FilterDocument) getTypeLoader().parse( xmlAsString, type, null ); }
        public static FilterDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (FilterDocument) getTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static FilterDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The File, URL, InputStream and Reader overloads add IOException for failures while
          // reading the source itself.
          return (FilterDocument) getTypeLoader().parse( file, type, null ); }
        public static FilterDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (FilterDocument) getTypeLoader().parse( file, type, options ); }
        
        public static FilterDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (FilterDocument) getTypeLoader().parse( u, type, null ); }
        public static FilterDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (FilterDocument) getTypeLoader().parse( u, type, options ); }
        
        public static FilterDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (FilterDocument) getTypeLoader().parse( is, type, null ); }
        public static FilterDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (FilterDocument) getTypeLoader().parse( is, type, options ); }
        
        public static FilterDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (FilterDocument) getTypeLoader().parse( r, type, null ); }
        public static FilterDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (FilterDocument) getTypeLoader().parse( r, type, options ); }
        
        /**
         * The StAX reader and DOM node overloads parse input the caller already holds, so they
         * declare only XmlException.
         */
        public static FilterDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (FilterDocument) getTypeLoader().parse( sr, type, null ); }
        public static FilterDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (FilterDocument) getTypeLoader().parse( sr, type, options ); }
        
        public static FilterDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (FilterDocument) getTypeLoader().parse( node, type, null ); }
        public static FilterDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (FilterDocument) getTypeLoader().parse( node, type, options ); }
        
        private Factory() { } // No instance
    }
    
}
