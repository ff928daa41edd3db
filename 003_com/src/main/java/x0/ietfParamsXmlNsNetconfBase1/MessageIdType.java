/*
 * Binds a schema-defined atomic string type to Java through XMLBeans. Because the interface
 * extends XmlString, each instance holds a plain string value, and the nested Factory is the only
 * shown way to create or parse instances. The static type is looked up once, when the interface is
 * first initialized, by resolving a handle against the shared type system returned by
 * Factory.getTypeLoader. Every Factory method then passes that same type to the loader and casts
 * the result back to MessageIdType. Where options are null, the loader's defaults apply.
 */
package x0.ietfParamsXmlNsNetconfBase1;

import org.apache.xmlbeans.XmlString;
import org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder;

/**
 * An XML schema type.
 *
 * This is an atomic string type.
 */
public interface MessageIdType extends XmlString
{
    /**
     * This field is not a compile-time constant, so the first read of it (including from a Factory
     * method) initializes the interface and runs this lookup. The handle has to name a component
     * in the loaded type system. The cast assumes the lookup yields a SchemaType.
     */
    static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType)
        MessageIdType.Factory.getTypeLoader().resolveHandle("messageidtype7b97type");
    
    /**
     * A factory class with static methods for creating instances
     * of this type.
     */
    
    public static final class Factory
    {
        /**
         * Synchronized on the Factory class object. It returns the holder's static typeSystem
         * field, which is the one loader shared by the type lookup above and by every creation and
         * parse call below.
         */
        private static synchronized TypeSystemHolder getTypeLoader() {
          return TypeSystemHolder.typeSystem; }
        
        /**
         * Unlike the other methods, this one builds the instance through the schema type itself
         * rather than through the loader, turning a Java value into a typed string value. How an
         * unsuitable object is handled is left to the library. The result is cast back to this
         * interface.
         */
        public static x0.ietfParamsXmlNsNetconfBase1.MessageIdType newValue(java.lang.Object obj) {
          return (x0.ietfParamsXmlNsNetconfBase1.MessageIdType) type.newValue( obj ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.MessageIdType newInstance() {
          // Passes null options, so the empty instance gets the loader's defaults; the next
          // overload forwards caller options unchanged.
          return (x0.ietfParamsXmlNsNetconfBase1.MessageIdType) getTypeLoader().newInstance( type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.MessageIdType newInstance(org.apache.xmlbeans.XmlOptions options) {
          return (x0.ietfParamsXmlNsNetconfBase1.MessageIdType) getTypeLoader().newInstance( type, options ); }
        
        /** @param xmlAsString the string value to parse */
        public static x0.ietfParamsXmlNsNetconfBase1.MessageIdType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
          // The string is parsed as XML text validated against this type, not taken as the bare
          // value. Malformed or non-matching content surfaces as XmlException. Each later parse
          // overload follows the same pattern and differs only in the input source.
          return (x0.ietfParamsXmlNsNetconfBase1.MessageIdType) getTypeLoader().parse( xmlAsString, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.MessageIdType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase1.MessageIdType) getTypeLoader().parse( xmlAsString, type, options ); }
        
        /** @param file the file from which to load an xml document */
        public static x0.ietfParamsXmlNsNetconfBase1.MessageIdType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          // The File, URL, InputStream and Reader forms can also fail with IOException while the
          // input is being read.
          return (x0.ietfParamsXmlNsNetconfBase1.MessageIdType) getTypeLoader().parse( file, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.MessageIdType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase1.MessageIdType) getTypeLoader().parse( file, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.MessageIdType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase1.MessageIdType) getTypeLoader().parse( u, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.MessageIdType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase1.MessageIdType) getTypeLoader().parse( u, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.MessageIdType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase1.MessageIdType) getTypeLoader().parse( is, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.MessageIdType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase1.MessageIdType) getTypeLoader().parse( is, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.MessageIdType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase1.MessageIdType) getTypeLoader().parse( r, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.MessageIdType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
          return (x0.ietfParamsXmlNsNetconfBase1.MessageIdType) getTypeLoader().parse( r, type, options ); }
        
        /**
         * The StAX and DOM forms declare only XmlException, with no IOException, because they read
         * from an already-open reader or an in-memory node.
         */
        public static x0.ietfParamsXmlNsNetconfBase1.MessageIdType parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase1.MessageIdType) getTypeLoader().parse( sr, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.MessageIdType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase1.MessageIdType) getTypeLoader().parse( sr, type, options ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.MessageIdType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase1.MessageIdType) getTypeLoader().parse( node, type, null ); }
        
        public static x0.ietfParamsXmlNsNetconfBase1.MessageIdType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
          return (x0.ietfParamsXmlNsNetconfBase1.MessageIdType) getTypeLoader().parse( node, type, options ); }
        
        private Factory() { } // No instance of this class allowed
    }
}
