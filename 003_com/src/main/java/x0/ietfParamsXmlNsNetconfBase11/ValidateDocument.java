/*
 * Declares the typed XMLBeans view of a document whose root element is validate and whose content
 * is a ValidateType. It extends RpcOperationDocument, so a validate request can travel wherever
 * that general document type is accepted. Callers either attach a prepared ValidateType with
 * setValidate or build one in place with addNewValidate and then add its source. The nested
 * Factory creates empty documents or parses existing XML. Each of its creating or parsing methods
 * passes ValidateDocument.type to the shared type system and casts the result to this interface.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/**
 * An XML document type.
 * Localname: validate
 * Namespace: urn:ietf:params:xml:ns:netconf:base:1.1
 * Java type: x0.ietfParamsXmlNsNetconfBase11.ValidateDocument
 */
public interface ValidateDocument extends RpcOperationDocument
{
	/**
	 * This field hides any field named type inherited from RpcOperationDocument, so
	 * ValidateDocument.type names this document's own schema type. It is resolved once, from a
	 * fixed handle, at interface initialization.
	 */
	static final org.apache.xmlbeans.SchemaType type = ( org.apache.xmlbeans.SchemaType ) Factory.getTypeLoader ().resolveHandle (
					"validate6a13doctype" );

	/**
	 * Returns the validate child as a ValidateType; its getSource gives the element that says what
	 * is to be checked.
	 */
	x0.ietfParamsXmlNsNetconfBase11.ValidateType getValidate ();

	/**
	 * Accepts a ValidateType built separately, for example by ValidateType.Factory.newInstance(),
	 * instead of growing one in place.
	 */
	void setValidate ( x0.ietfParamsXmlNsNetconfBase11.ValidateType validate );

	/**
	 * Creates an empty validate element and returns it for filling. For example,
	 * newInstance().addNewValidate().addNewSource() yields a validate document with an empty
	 * source ready to set.
	 */
	x0.ietfParamsXmlNsNetconfBase11.ValidateType addNewValidate ();

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */
	static final class Factory
	{
		/**
		 * Static and synchronized, so every caller shares the one TypeSystemHolder.typeSystem
		 * object. It also runs during the initialization of type, before any Factory method can be
		 * used.
		 */
		private static synchronized TypeSystemHolder getTypeLoader ()
		{return TypeSystemHolder.typeSystem;}

		/**
		 * Creates an empty validate document with no options, which are passed as null.
		 */
		public static x0.ietfParamsXmlNsNetconfBase11.ValidateDocument newInstance ()
		{return ( x0.ietfParamsXmlNsNetconfBase11.ValidateDocument ) getTypeLoader ().newInstance ( x0.ietfParamsXmlNsNetconfBase11.ValidateDocument.type, null );}

		/**
		 * Forwards the caller's options unchanged; null is equivalent to the no-argument form.
		 */
		public static x0.ietfParamsXmlNsNetconfBase11.ValidateDocument newInstance ( org.apache.xmlbeans.XmlOptions options )
		{return ( x0.ietfParamsXmlNsNetconfBase11.ValidateDocument ) getTypeLoader ().newInstance (
				x0.ietfParamsXmlNsNetconfBase11.ValidateDocument.type, options );}

		/** @param xmlAsString the string value to parse */
		public static x0.ietfParamsXmlNsNetconfBase11.ValidateDocument parse ( java.lang.String xmlAsString )
				throws org.apache.xmlbeans.XmlException
		{return ( x0.ietfParamsXmlNsNetconfBase11.ValidateDocument ) getTypeLoader ().parse ( xmlAsString,
																																x0.ietfParamsXmlNsNetconfBase11.ValidateDocument.type,
																																null );}

		/**
		 * The String overloads declare only XmlException, because no reading from an outside
		 * source takes place.
		 */
		public static x0.ietfParamsXmlNsNetconfBase11.ValidateDocument parse ( java.lang.String xmlAsString,
		                                                                       org.apache.xmlbeans.XmlOptions options )
				throws org.apache.xmlbeans.XmlException
		{return ( x0.ietfParamsXmlNsNetconfBase11.ValidateDocument ) getTypeLoader ().parse ( xmlAsString,
																																x0.ietfParamsXmlNsNetconfBase11.ValidateDocument.type,
																																options );}

		/** @param file the file from which to load an xml document */
		public static x0.ietfParamsXmlNsNetconfBase11.ValidateDocument parse ( java.io.File file )
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{return ( x0.ietfParamsXmlNsNetconfBase11.ValidateDocument ) getTypeLoader ().parse ( file,
																																x0.ietfParamsXmlNsNetconfBase11.ValidateDocument.type,
																																null );}

		/**
		 * Reading the file can fail, so IOException is declared in addition to XmlException for
		 * bad XML.
		 */
		public static x0.ietfParamsXmlNsNetconfBase11.ValidateDocument parse ( java.io.File file,
		                                                                       org.apache.xmlbeans.XmlOptions options )
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{return ( x0.ietfParamsXmlNsNetconfBase11.ValidateDocument ) getTypeLoader ().parse ( file,
																																x0.ietfParamsXmlNsNetconfBase11.ValidateDocument.type,
																																options );}

		/**
		 * The content is fetched from the URL and then parsed against this document's type.
		 */
		public static x0.ietfParamsXmlNsNetconfBase11.ValidateDocument parse ( java.net.URL u )
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{return ( x0.ietfParamsXmlNsNetconfBase11.ValidateDocument ) getTypeLoader ().parse ( u,
																																x0.ietfParamsXmlNsNetconfBase11.ValidateDocument.type,
																																null );}

		/**
		 * URL input with options; both failure kinds from the one-argument form still apply.
		 */
		public static x0.ietfParamsXmlNsNetconfBase11.ValidateDocument parse ( java.net.URL u,
		                                                                       org.apache.xmlbeans.XmlOptions options )
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{return ( x0.ietfParamsXmlNsNetconfBase11.ValidateDocument ) getTypeLoader ().parse ( u,
																																x0.ietfParamsXmlNsNetconfBase11.ValidateDocument.type,
																																options );}

		/**
		 * The loader receives the stream directly, and the caller remains responsible for closing
		 * it.
		 */
		public static x0.ietfParamsXmlNsNetconfBase11.ValidateDocument parse ( java.io.InputStream is )
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{return ( x0.ietfParamsXmlNsNetconfBase11.ValidateDocument ) getTypeLoader ().parse ( is,
																																x0.ietfParamsXmlNsNetconfBase11.ValidateDocument.type,
																																null );}

		public static x0.ietfParamsXmlNsNetconfBase11.ValidateDocument parse ( java.io.InputStream is,
		                                                                       org.apache.xmlbeans.XmlOptions options )
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{return ( x0.ietfParamsXmlNsNetconfBase11.ValidateDocument ) getTypeLoader ().parse ( is,
																																x0.ietfParamsXmlNsNetconfBase11.ValidateDocument.type,
																																options );}

		/**
		 * Takes characters through a Reader, so any byte decoding has already happened.
		 */
		public static x0.ietfParamsXmlNsNetconfBase11.ValidateDocument parse ( java.io.Reader r )
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{return ( x0.ietfParamsXmlNsNetconfBase11.ValidateDocument ) getTypeLoader ().parse ( r,
																																x0.ietfParamsXmlNsNetconfBase11.ValidateDocument.type,
																																null );}

		public static x0.ietfParamsXmlNsNetconfBase11.ValidateDocument parse ( java.io.Reader r,
		                                                                       org.apache.xmlbeans.XmlOptions options )
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{return ( x0.ietfParamsXmlNsNetconfBase11.ValidateDocument ) getTypeLoader ().parse ( r,
																																x0.ietfParamsXmlNsNetconfBase11.ValidateDocument.type,
																																options );}

		/**
		 * StAX input declares only XmlException.
		 */
		public static x0.ietfParamsXmlNsNetconfBase11.ValidateDocument parse ( javax.xml.stream.XMLStreamReader sr )
				throws org.apache.xmlbeans.XmlException
		{return ( x0.ietfParamsXmlNsNetconfBase11.ValidateDocument ) getTypeLoader ().parse ( sr,
																																x0.ietfParamsXmlNsNetconfBase11.ValidateDocument.type,
																																null );}

		public static x0.ietfParamsXmlNsNetconfBase11.ValidateDocument parse ( javax.xml.stream.XMLStreamReader sr,
		                                                                       org.apache.xmlbeans.XmlOptions options )
				throws org.apache.xmlbeans.XmlException
		{return ( x0.ietfParamsXmlNsNetconfBase11.ValidateDocument ) getTypeLoader ().parse ( sr,
																																x0.ietfParamsXmlNsNetconfBase11.ValidateDocument.type,
																																options );}

		/**
		 * Builds the typed view over an existing DOM node, with the same expected type as the text
		 * overloads.
		 */
		public static x0.ietfParamsXmlNsNetconfBase11.ValidateDocument parse ( org.w3c.dom.Node node )
				throws org.apache.xmlbeans.XmlException
		{return ( x0.ietfParamsXmlNsNetconfBase11.ValidateDocument ) getTypeLoader ().parse ( node,
																																x0.ietfParamsXmlNsNetconfBase11.ValidateDocument.type,
																																null );}

		public static x0.ietfParamsXmlNsNetconfBase11.ValidateDocument parse ( org.w3c.dom.Node node,
		                                                                       org.apache.xmlbeans.XmlOptions options )
				throws org.apache.xmlbeans.XmlException
		{return ( x0.ietfParamsXmlNsNetconfBase11.ValidateDocument ) getTypeLoader ().parse ( node,
																																x0.ietfParamsXmlNsNetconfBase11.ValidateDocument.type,
																																options );}

		/**
		 * Private constructor: Factory is a holder of static methods only.
		 */
		private Factory ()
		{} // No instance of this class allowed
	}
}
