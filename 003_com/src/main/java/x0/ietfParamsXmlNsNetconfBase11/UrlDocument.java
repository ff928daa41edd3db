/*
 * Declares the typed XMLBeans view of a document whose root element is url, holding one
 * ConfigUriType value. Unlike the operation documents beside it, it extends XmlObject directly
 * rather than RpcOperationDocument. The element is read with getUrl, replaced with setUrl, or
 * created empty with addNewUrl. The nested Factory creates or parses documents, and each of its
 * methods passes UrlDocument.type to the shared type system from getTypeLoader, then casts the
 * result to this interface.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/**
 * An XML document type.
 * Localname: url
 * Namespace: urn:ietf:params:xml:ns:netconf:base:1.1
 * Java type: x0.ietfParamsXmlNsNetconfBase11.UrlDocument
 */
public interface UrlDocument extends XmlObject
{
	/**
	 * Resolved once, from a fixed handle, when the interface is initialized. Since it goes through
	 * Factory.getTypeLoader, that call runs before any Factory method does.
	 */
	static final org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) Factory.getTypeLoader().resolveHandle("urlfcdadoctype");
	
	/**
	 * Gets the "url" element
	 */
	x0.ietfParamsXmlNsNetconfBase11.ConfigUriType getUrl();
	
	/**
	 * Sets the "url" element
	 */
	void setUrl(x0.ietfParamsXmlNsNetconfBase11.ConfigUriType url);
	
	/**
	 * Appends and returns a new empty "url" element
	 */
	x0.ietfParamsXmlNsNetconfBase11.ConfigUriType addNewUrl();
	
	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */
	static final class Factory
	{
		/**
		 * Static and synchronized, so all callers read the same TypeSystemHolder.typeSystem
		 * object.
		 */
		private static synchronized TypeSystemHolder getTypeLoader() {
			return TypeSystemHolder.typeSystem;
		}
		
		/**
		 * Creates an empty url document; addNewUrl then adds the url element that getUrl reads
		 * back.
		 */
		public static x0.ietfParamsXmlNsNetconfBase11.UrlDocument newInstance() {
			return (x0.ietfParamsXmlNsNetconfBase11.UrlDocument) getTypeLoader().newInstance( x0.ietfParamsXmlNsNetconfBase11.UrlDocument.type, null );
		}
		
		/**
		 * Applies the caller's options, while null gives the same call as the no-argument form.
		 */
		public static x0.ietfParamsXmlNsNetconfBase11.UrlDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
			return (x0.ietfParamsXmlNsNetconfBase11.UrlDocument) getTypeLoader().newInstance( x0.ietfParamsXmlNsNetconfBase11.UrlDocument.type, options );
		}
		
		/** @param xmlAsString the string value to parse */
		public static x0.ietfParamsXmlNsNetconfBase11.UrlDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
			// Only XmlException is declared, because the string input needs no I/O.
			return (x0.ietfParamsXmlNsNetconfBase11.UrlDocument) getTypeLoader().parse( xmlAsString, x0.ietfParamsXmlNsNetconfBase11.UrlDocument.type, null );
		}
		
		public static x0.ietfParamsXmlNsNetconfBase11.UrlDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (x0.ietfParamsXmlNsNetconfBase11.UrlDocument) getTypeLoader().parse( xmlAsString, x0.ietfParamsXmlNsNetconfBase11.UrlDocument.type, options );
		}
		
		/** @param file the file from which to load an xml document */
		public static x0.ietfParamsXmlNsNetconfBase11.UrlDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// File input adds IOException, since reading the file can fail before any XML is seen.
			return (x0.ietfParamsXmlNsNetconfBase11.UrlDocument) getTypeLoader().parse( file, x0.ietfParamsXmlNsNetconfBase11.UrlDocument.type, null );
		}
		
		public static x0.ietfParamsXmlNsNetconfBase11.UrlDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (x0.ietfParamsXmlNsNetconfBase11.UrlDocument) getTypeLoader().parse( file, x0.ietfParamsXmlNsNetconfBase11.UrlDocument.type, options );
		}
		
		public static x0.ietfParamsXmlNsNetconfBase11.UrlDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// The URL here is only where the document is read from. It is not the content of the
			// url element.
			return (x0.ietfParamsXmlNsNetconfBase11.UrlDocument) getTypeLoader().parse( u, x0.ietfParamsXmlNsNetconfBase11.UrlDocument.type, null );
		}
		
		public static x0.ietfParamsXmlNsNetconfBase11.UrlDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (x0.ietfParamsXmlNsNetconfBase11.UrlDocument) getTypeLoader().parse( u, x0.ietfParamsXmlNsNetconfBase11.UrlDocument.type, options );
		}
		
		public static x0.ietfParamsXmlNsNetconfBase11.UrlDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Hands the stream to the loader as is; the caller still owns and closes it.
			return (x0.ietfParamsXmlNsNetconfBase11.UrlDocument) getTypeLoader().parse( is, x0.ietfParamsXmlNsNetconfBase11.UrlDocument.type, null );
		}
		
		public static x0.ietfParamsXmlNsNetconfBase11.UrlDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (x0.ietfParamsXmlNsNetconfBase11.UrlDocument) getTypeLoader().parse( is, x0.ietfParamsXmlNsNetconfBase11.UrlDocument.type, options );
		}
		
		public static x0.ietfParamsXmlNsNetconfBase11.UrlDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			// Character input through a Reader, so byte decoding is already done.
			return (x0.ietfParamsXmlNsNetconfBase11.UrlDocument) getTypeLoader().parse( r, x0.ietfParamsXmlNsNetconfBase11.UrlDocument.type, null );
		}
		
		public static x0.ietfParamsXmlNsNetconfBase11.UrlDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (x0.ietfParamsXmlNsNetconfBase11.UrlDocument) getTypeLoader().parse( r, x0.ietfParamsXmlNsNetconfBase11.UrlDocument.type, options );
		}
		
		public static x0.ietfParamsXmlNsNetconfBase11.UrlDocument parse(javax.xml.stream.XMLStreamReader sr) throws org.apache.xmlbeans.XmlException {
			// StAX input declares only XmlException.
			return (x0.ietfParamsXmlNsNetconfBase11.UrlDocument) getTypeLoader().parse( sr, x0.ietfParamsXmlNsNetconfBase11.UrlDocument.type, null );
		}
		
		public static x0.ietfParamsXmlNsNetconfBase11.UrlDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (x0.ietfParamsXmlNsNetconfBase11.UrlDocument) getTypeLoader().parse( sr, x0.ietfParamsXmlNsNetconfBase11.UrlDocument.type, options );
		}
		
		public static x0.ietfParamsXmlNsNetconfBase11.UrlDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
			// Turns an existing DOM node into the typed view, checked against the same expected
			// schema type.
			return (x0.ietfParamsXmlNsNetconfBase11.UrlDocument) getTypeLoader().parse( node, x0.ietfParamsXmlNsNetconfBase11.UrlDocument.type, null );
		}
		
		public static x0.ietfParamsXmlNsNetconfBase11.UrlDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (x0.ietfParamsXmlNsNetconfBase11.UrlDocument) getTypeLoader().parse( node, x0.ietfParamsXmlNsNetconfBase11.UrlDocument.type, options );
		}
		
		/**
		 * Private constructor: Factory is never instantiated.
		 */
		private Factory() { } // No instance of this class allowed
	}
}
