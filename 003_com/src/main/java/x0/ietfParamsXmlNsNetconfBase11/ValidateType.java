/*
 * Declares the typed XMLBeans view of the validateType complex type, whose content is one source
 * element of type RpcOperationSourceType. It extends RpcOperationType, so a validate operation can
 * be treated as a general operation. The source is read with getSource, replaced with setSource,
 * or created empty with addNewSource and then filled. The nested Factory creates or parses
 * standalone instances of this type. Each of its creating or parsing methods passes
 * ValidateType.type to the shared type system from getTypeLoader and casts the result back to this
 * interface.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/**
 * An XML validateType(@urn:ietf:params:xml:ns:netconf:base:1.1).
 *
 * This is a complex type.
 */
public interface ValidateType extends x0.ietfParamsXmlNsNetconfBase11.RpcOperationType
{
	/**
	 * Without modifiers, an interface field is still implicitly public static final. It is
	 * resolved once, from a fixed handle, when the interface is initialized, and it hides any type
	 * field inherited from RpcOperationType.
	 */
	org.apache.xmlbeans.SchemaType type = ( org.apache.xmlbeans.SchemaType ) Factory.getTypeLoader ().resolveHandle ( "validatetype15ddtype" );

	/**
	 * Gets the "source" element
	 */
	x0.ietfParamsXmlNsNetconfBase11.RpcOperationSourceType getSource ();

	/**
	 * Sets the "source" element
	 */
	void setSource ( x0.ietfParamsXmlNsNetconfBase11.RpcOperationSourceType source );

	/**
	 * Appends and returns a new empty "source" element
	 */
	x0.ietfParamsXmlNsNetconfBase11.RpcOperationSourceType addNewSource ();

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */
	static final class Factory
	{
		/**
		 * Static and synchronized, so every caller sees the same TypeSystemHolder.typeSystem
		 * object. The initializer of type calls it too, so this method must not depend on type.
		 */
		private static synchronized TypeSystemHolder getTypeLoader ()
		{return TypeSystemHolder.typeSystem;}

		/**
		 * Creates an empty ValidateType with no source yet; callers follow it with addNewSource or
		 * setSource before attaching it via ValidateDocument.setValidate.
		 */
		public static x0.ietfParamsXmlNsNetconfBase11.ValidateType newInstance ()
		{return ( x0.ietfParamsXmlNsNetconfBase11.ValidateType ) getTypeLoader ().newInstance ( x0.ietfParamsXmlNsNetconfBase11.ValidateType.type, null );}

		/**
		 * Uses the caller's options, while null produces the same call as newInstance().
		 */
		public static x0.ietfParamsXmlNsNetconfBase11.ValidateType newInstance ( org.apache.xmlbeans.XmlOptions options )
		{return ( x0.ietfParamsXmlNsNetconfBase11.ValidateType ) getTypeLoader ().newInstance (
				x0.ietfParamsXmlNsNetconfBase11.ValidateType.type, options );}

		/** @param xmlAsString the string value to parse */
		public static x0.ietfParamsXmlNsNetconfBase11.ValidateType parse ( java.lang.String xmlAsString )
				throws org.apache.xmlbeans.XmlException
		{return ( x0.ietfParamsXmlNsNetconfBase11.ValidateType ) getTypeLoader ().parse ( xmlAsString,
																																x0.ietfParamsXmlNsNetconfBase11.ValidateType.type,
																																null );}

		/**
		 * The String overloads declare only XmlException, because the text is already in memory.
		 */
		public static x0.ietfParamsXmlNsNetconfBase11.ValidateType parse ( java.lang.String xmlAsString,
		                                                                   org.apache.xmlbeans.XmlOptions options )
				throws org.apache.xmlbeans.XmlException
		{return ( x0.ietfParamsXmlNsNetconfBase11.ValidateType ) getTypeLoader ().parse ( xmlAsString,
																																x0.ietfParamsXmlNsNetconfBase11.ValidateType.type,
																																options );}

		/** @param file the file from which to load an xml document */
		public static x0.ietfParamsXmlNsNetconfBase11.ValidateType parse ( java.io.File file )
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{return ( x0.ietfParamsXmlNsNetconfBase11.ValidateType ) getTypeLoader ().parse ( file,
																																x0.ietfParamsXmlNsNetconfBase11.ValidateType.type,
																																null );}

		/**
		 * File input also declares IOException, because the file must be read before parsing.
		 */
		public static x0.ietfParamsXmlNsNetconfBase11.ValidateType parse ( java.io.File file,
		                                                                   org.apache.xmlbeans.XmlOptions options )
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{return ( x0.ietfParamsXmlNsNetconfBase11.ValidateType ) getTypeLoader ().parse ( file,
																																x0.ietfParamsXmlNsNetconfBase11.ValidateType.type,
																																options );}

		/**
		 * The XML is fetched from the URL, so both I/O failures and XML errors are possible.
		 */
		public static x0.ietfParamsXmlNsNetconfBase11.ValidateType parse ( java.net.URL u )
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{return ( x0.ietfParamsXmlNsNetconfBase11.ValidateType ) getTypeLoader ().parse ( u,
																																x0.ietfParamsXmlNsNetconfBase11.ValidateType.type,
																																null );}

		/**
		 * URL input with options, passed through unchanged to the loader.
		 */
		public static x0.ietfParamsXmlNsNetconfBase11.ValidateType parse ( java.net.URL u,
		                                                                   org.apache.xmlbeans.XmlOptions options )
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{return ( x0.ietfParamsXmlNsNetconfBase11.ValidateType ) getTypeLoader ().parse ( u,
																																x0.ietfParamsXmlNsNetconfBase11.ValidateType.type,
																																options );}

		/**
		 * The stream is handed to the loader, and the caller keeps ownership and closes it.
		 */
		public static x0.ietfParamsXmlNsNetconfBase11.ValidateType parse ( java.io.InputStream is )
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{return ( x0.ietfParamsXmlNsNetconfBase11.ValidateType ) getTypeLoader ().parse ( is,
																																x0.ietfParamsXmlNsNetconfBase11.ValidateType.type,
																																null );}

		/**
		 * Stream input with options; as in the one-argument form, the expected type is
		 * ValidateType.type.
		 */
		public static x0.ietfParamsXmlNsNetconfBase11.ValidateType parse ( java.io.InputStream is,
		                                                                   org.apache.xmlbeans.XmlOptions options )
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{return ( x0.ietfParamsXmlNsNetconfBase11.ValidateType ) getTypeLoader ().parse ( is,
																																x0.ietfParamsXmlNsNetconfBase11.ValidateType.type,
																																options );}

		/**
		 * Takes characters through a Reader, so byte decoding happens before this call.
		 */
		public static x0.ietfParamsXmlNsNetconfBase11.ValidateType parse ( java.io.Reader r )
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{return ( x0.ietfParamsXmlNsNetconfBase11.ValidateType ) getTypeLoader ().parse ( r,
																																x0.ietfParamsXmlNsNetconfBase11.ValidateType.type,
																																null );}

		/**
		 * Reader input with options passed straight through.
		 */
		public static x0.ietfParamsXmlNsNetconfBase11.ValidateType parse ( java.io.Reader r,
		                                                                   org.apache.xmlbeans.XmlOptions options )
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{return ( x0.ietfParamsXmlNsNetconfBase11.ValidateType ) getTypeLoader ().parse ( r,
																																x0.ietfParamsXmlNsNetconfBase11.ValidateType.type,
																																options );}

		/**
		 * StAX input declares only XmlException.
		 */
		public static x0.ietfParamsXmlNsNetconfBase11.ValidateType parse ( javax.xml.stream.XMLStreamReader sr )
				throws org.apache.xmlbeans.XmlException
		{return ( x0.ietfParamsXmlNsNetconfBase11.ValidateType ) getTypeLoader ().parse ( sr,
																																x0.ietfParamsXmlNsNetconfBase11.ValidateType.type,
																																null );}

		/**
		 * StAX input with options, passed through unchanged.
		 */
		public static x0.ietfParamsXmlNsNetconfBase11.ValidateType parse ( javax.xml.stream.XMLStreamReader sr,
		                                                                   org.apache.xmlbeans.XmlOptions options )
				throws org.apache.xmlbeans.XmlException
		{return ( x0.ietfParamsXmlNsNetconfBase11.ValidateType ) getTypeLoader ().parse ( sr,
																																x0.ietfParamsXmlNsNetconfBase11.ValidateType.type,
																																options );}

		/**
		 * Wraps an existing DOM node as this type, using the same expected schema type.
		 */
		public static x0.ietfParamsXmlNsNetconfBase11.ValidateType parse ( org.w3c.dom.Node node )
				throws org.apache.xmlbeans.XmlException
		{return ( x0.ietfParamsXmlNsNetconfBase11.ValidateType ) getTypeLoader ().parse ( node,
																																x0.ietfParamsXmlNsNetconfBase11.ValidateType.type,
																																null );}

		/**
		 * DOM input with options; null here equals the one-argument form.
		 */
		public static x0.ietfParamsXmlNsNetconfBase11.ValidateType parse ( org.w3c.dom.Node node,
		                                                                   org.apache.xmlbeans.XmlOptions options )
				throws org.apache.xmlbeans.XmlException
		{return ( x0.ietfParamsXmlNsNetconfBase11.ValidateType ) getTypeLoader ().parse ( node,
																																x0.ietfParamsXmlNsNetconfBase11.ValidateType.type,
																																options );}

		/**
		 * Private constructor: Factory is never instantiated.
		 */
		private Factory ()
		{} // No instance of this class allowed
	}
}
