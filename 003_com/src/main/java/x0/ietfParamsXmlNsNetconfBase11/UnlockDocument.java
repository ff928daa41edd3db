/*
 * Declares the typed XMLBeans view of a document whose root element is unlock and whose content is
 * an UnlockType. It extends RpcOperationDocument, so an unlock document can be handled wherever
 * that more general document type is expected. Callers either attach a ready UnlockType with
 * setUnlock or create one in place with addNewUnlock and fill it, typically by adding its target.
 * The nested Factory creates empty documents or parses existing XML. Each of its methods passes
 * UnlockDocument.type to the shared type system from getTypeLoader and casts the result back to
 * this interface.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/**
 * An XML document type.
 * Localname: unlock
 * Namespace: urn:ietf:params:xml:ns:netconf:base:1.1
 * Java type: x0.ietfParamsXmlNsNetconfBase11.UnlockDocument
 */
public interface UnlockDocument extends RpcOperationDocument
{
	/**
	 * Declared here, this field hides any field named type inherited from RpcOperationDocument, so
	 * UnlockDocument.type always names this document's own schema type. It is resolved once, from
	 * a fixed handle, when the interface is initialized.
	 */
	static final org.apache.xmlbeans.SchemaType type = ( org.apache.xmlbeans.SchemaType ) Factory.getTypeLoader ().resolveHandle (
					"unlock3481doctype" );

	/**
	 * Returns the unlock child as an UnlockType, which is the entry point for reading the target
	 * of the parsed request.
	 */
	x0.ietfParamsXmlNsNetconfBase11.UnlockType getUnlock ();

	/**
	 * Takes an UnlockType that was built on its own, for example by
	 * UnlockType.Factory.newInstance(). addNewUnlock is the alternative that builds the element in
	 * place.
	 */
	void setUnlock ( x0.ietfParamsXmlNsNetconfBase11.UnlockType unlock );

	/**
	 * Creates an empty unlock element inside this document and returns it for filling. For
	 * example, newInstance().addNewUnlock().addNewTarget() produces a document with an unlock
	 * element wrapping an empty target.
	 */
	x0.ietfParamsXmlNsNetconfBase11.UnlockType addNewUnlock ();

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */
	static final class Factory
	{
		/**
		 * Static and synchronized, so every caller shares the one TypeSystemHolder.typeSystem
		 * object. The initializer of type also calls it, which means the type system is reached
		 * before any Factory method can run.
		 */
		private static synchronized TypeSystemHolder getTypeLoader ()
		{return TypeSystemHolder.typeSystem;}

		/**
		 * The type is named in full, so the object built is this document type even though the
		 * interface inherits from RpcOperationDocument. null means no options are applied.
		 */
		public static x0.ietfParamsXmlNsNetconfBase11.UnlockDocument newInstance ()
		{return ( x0.ietfParamsXmlNsNetconfBase11.UnlockDocument ) getTypeLoader ().newInstance ( x0.ietfParamsXmlNsNetconfBase11.UnlockDocument.type, null );}

		/**
		 * Forwards the caller's options; passing null gives the same call as the no-argument form.
		 */
		public static x0.ietfParamsXmlNsNetconfBase11.UnlockDocument newInstance ( org.apache.xmlbeans.XmlOptions options )
		{return ( x0.ietfParamsXmlNsNetconfBase11.UnlockDocument ) getTypeLoader ().newInstance (
				x0.ietfParamsXmlNsNetconfBase11.UnlockDocument.type, options );}

		/** @param xmlAsString the string value to parse */
		public static x0.ietfParamsXmlNsNetconfBase11.UnlockDocument parse ( java.lang.String xmlAsString )
				throws org.apache.xmlbeans.XmlException
		{return ( x0.ietfParamsXmlNsNetconfBase11.UnlockDocument ) getTypeLoader ().parse ( xmlAsString,
																																x0.ietfParamsXmlNsNetconfBase11.UnlockDocument.type,
																																null );}

		/**
		 * Declares only XmlException, because the input is an in-memory string and no I/O takes
		 * place.
		 */
		public static x0.ietfParamsXmlNsNetconfBase11.UnlockDocument parse ( java.lang.String xmlAsString,
		                                                                     org.apache.xmlbeans.XmlOptions options )
				throws org.apache.xmlbeans.XmlException
		{return ( x0.ietfParamsXmlNsNetconfBase11.UnlockDocument ) getTypeLoader ().parse ( xmlAsString,
																																x0.ietfParamsXmlNsNetconfBase11.UnlockDocument.type,
																																options );}

		/** @param file the file from which to load an xml document */
		public static x0.ietfParamsXmlNsNetconfBase11.UnlockDocument parse ( java.io.File file )
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{return ( x0.ietfParamsXmlNsNetconfBase11.UnlockDocument ) getTypeLoader ().parse ( file,
																																x0.ietfParamsXmlNsNetconfBase11.UnlockDocument.type,
																																null );}

		/**
		 * The file-based overloads also declare IOException, since opening or reading the file can
		 * fail before parsing starts.
		 */
		public static x0.ietfParamsXmlNsNetconfBase11.UnlockDocument parse ( java.io.File file,
		                                                                     org.apache.xmlbeans.XmlOptions options )
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{return ( x0.ietfParamsXmlNsNetconfBase11.UnlockDocument ) getTypeLoader ().parse ( file,
																																x0.ietfParamsXmlNsNetconfBase11.UnlockDocument.type,
																																options );}

		/**
		 * Reads the XML from the given URL; failures to fetch the content surface as IOException,
		 * and malformed XML as XmlException.
		 */
		public static x0.ietfParamsXmlNsNetconfBase11.UnlockDocument parse ( java.net.URL u )
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{return ( x0.ietfParamsXmlNsNetconfBase11.UnlockDocument ) getTypeLoader ().parse ( u,
																																x0.ietfParamsXmlNsNetconfBase11.UnlockDocument.type,
																																null );}

		public static x0.ietfParamsXmlNsNetconfBase11.UnlockDocument parse ( java.net.URL u,
		                                                                     org.apache.xmlbeans.XmlOptions options )
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{return ( x0.ietfParamsXmlNsNetconfBase11.UnlockDocument ) getTypeLoader ().parse ( u,
																																x0.ietfParamsXmlNsNetconfBase11.UnlockDocument.type,
																																options );}

		/**
		 * The caller keeps ownership of the stream: this method only hands it to the loader
		 * together with the expected type.
		 */
		public static x0.ietfParamsXmlNsNetconfBase11.UnlockDocument parse ( java.io.InputStream is )
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{return ( x0.ietfParamsXmlNsNetconfBase11.UnlockDocument ) getTypeLoader ().parse ( is,
																																x0.ietfParamsXmlNsNetconfBase11.UnlockDocument.type,
																																null );}

		public static x0.ietfParamsXmlNsNetconfBase11.UnlockDocument parse ( java.io.InputStream is,
		                                                                     org.apache.xmlbeans.XmlOptions options )
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{return ( x0.ietfParamsXmlNsNetconfBase11.UnlockDocument ) getTypeLoader ().parse ( is,
																																x0.ietfParamsXmlNsNetconfBase11.UnlockDocument.type,
																																options );}

		/**
		 * Takes characters through a Reader rather than bytes, so decoding has already happened
		 * before the loader sees the input.
		 */
		public static x0.ietfParamsXmlNsNetconfBase11.UnlockDocument parse ( java.io.Reader r )
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{return ( x0.ietfParamsXmlNsNetconfBase11.UnlockDocument ) getTypeLoader ().parse ( r,
																																x0.ietfParamsXmlNsNetconfBase11.UnlockDocument.type,
																																null );}

		public static x0.ietfParamsXmlNsNetconfBase11.UnlockDocument parse ( java.io.Reader r,
		                                                                     org.apache.xmlbeans.XmlOptions options )
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{return ( x0.ietfParamsXmlNsNetconfBase11.UnlockDocument ) getTypeLoader ().parse ( r,
																																x0.ietfParamsXmlNsNetconfBase11.UnlockDocument.type,
																																options );}

		/**
		 * Reads from a StAX XMLStreamReader and declares only XmlException, since no IOException
		 * appears in the signature.
		 */
		public static x0.ietfParamsXmlNsNetconfBase11.UnlockDocument parse ( javax.xml.stream.XMLStreamReader sr )
				throws org.apache.xmlbeans.XmlException
		{return ( x0.ietfParamsXmlNsNetconfBase11.UnlockDocument ) getTypeLoader ().parse ( sr,
																																x0.ietfParamsXmlNsNetconfBase11.UnlockDocument.type,
																																null );}

		public static x0.ietfParamsXmlNsNetconfBase11.UnlockDocument parse ( javax.xml.stream.XMLStreamReader sr,
		                                                                     org.apache.xmlbeans.XmlOptions options )
				throws org.apache.xmlbeans.XmlException
		{return ( x0.ietfParamsXmlNsNetconfBase11.UnlockDocument ) getTypeLoader ().parse ( sr,
																																x0.ietfParamsXmlNsNetconfBase11.UnlockDocument.type,
																																options );}

		/**
		 * Builds the typed view from an existing DOM node, with the same expected type as the
		 * text-based overloads.
		 */
		public static x0.ietfParamsXmlNsNetconfBase11.UnlockDocument parse ( org.w3c.dom.Node node )
				throws org.apache.xmlbeans.XmlException
		{return ( x0.ietfParamsXmlNsNetconfBase11.UnlockDocument ) getTypeLoader ().parse ( node,
																																x0.ietfParamsXmlNsNetconfBase11.UnlockDocument.type,
																																null );}

		/**
		 * The DOM form with options; as in the other two-argument overloads, the options are
		 * passed through unchanged.
		 */
		public static x0.ietfParamsXmlNsNetconfBase11.UnlockDocument parse ( org.w3c.dom.Node node,
		                                                                     org.apache.xmlbeans.XmlOptions options )
				throws org.apache.xmlbeans.XmlException
		{return ( x0.ietfParamsXmlNsNetconfBase11.UnlockDocument ) getTypeLoader ().parse ( node,
																																x0.ietfParamsXmlNsNetconfBase11.UnlockDocument.type,
																																options );}

		/**
		 * Private constructor: Factory only groups static helpers and cannot be instantiated.
		 */
		private Factory ()
		{} // No instance of this class allowed
	}
}
