/*
 * Declares the typed XMLBeans view of a document whose root element is test-option and holds one
 * TestOptionType value. getTestOption and setTestOption work with the Java enum constant, while
 * xgetTestOption and xsetTestOption work with the XML-typed object for the same element. Instances
 * come from the nested Factory: each creating or parsing method asks the shared type system from
 * getTypeLoader for an object of the schema type held in type, then casts the result to this
 * interface. Because type is itself computed through Factory.getTypeLoader, the type system is
 * first reached while this interface is being initialized.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.XmlObject;
import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

public interface TestOptionDocument extends XmlObject
{
	/**
	 * Resolved once, when the interface is initialized, by looking up a fixed handle in the shared
	 * type system. Each Factory method below passes this value, so the loader builds or parses
	 * instances of this document type rather than some other schema type.
	 */
	static final org.apache.xmlbeans.SchemaType type = ( org.apache.xmlbeans.SchemaType ) Factory.getTypeLoader().resolveHandle("testoption317bdoctype");
	/**
	 * Gets the "test-option" element
	 */
	x0.ietfParamsXmlNsNetconfBase11.TestOptionType.Enum getTestOption();
	/**
	 * Gets (as xml) the "test-option" element
	 */
	x0.ietfParamsXmlNsNetconfBase11.TestOptionType xgetTestOption();
	/**
	 * Sets the "test-option" element
	 */
	void setTestOption( x0.ietfParamsXmlNsNetconfBase11.TestOptionType.Enum testOption );
	/**
	 * Sets (as xml) the "test-option" element
	 */
	void xsetTestOption( x0.ietfParamsXmlNsNetconfBase11.TestOptionType testOption );
	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */
	static final class Factory
	{
		/**
		 * Static and synchronized, so concurrent callers all read the one
		 * TypeSystemHolder.typeSystem object. It also runs inside the initializer of type, so it
		 * must not read type itself, which would still be null at that moment.
		 */
		private static synchronized TypeSystemHolder getTypeLoader() { return TypeSystemHolder.typeSystem; }
		/**
		 * Passes null as the options, so the loader applies none. The cast to this interface
		 * relies on the loader returning an object of the requested type.
		 */
		public static x0.ietfParamsXmlNsNetconfBase11.TestOptionDocument newInstance() { return (x0.ietfParamsXmlNsNetconfBase11.TestOptionDocument)getTypeLoader().newInstance(type,null); }
		/**
		 * Forwards the caller's options unchanged; calling this with null makes the same loader
		 * call as the no-argument form.
		 */
		public static x0.ietfParamsXmlNsNetconfBase11.TestOptionDocument newInstance(org.apache.xmlbeans.XmlOptions options) { return (x0.ietfParamsXmlNsNetconfBase11.TestOptionDocument)getTypeLoader().newInstance(type,options); }
		/** @param xmlAsString the string value to parse */
		public static x0.ietfParamsXmlNsNetconfBase11.TestOptionDocument parse(java.lang.String xmlAsString)
			throws org.apache.xmlbeans.XmlException { return (x0.ietfParamsXmlNsNetconfBase11.TestOptionDocument)getTypeLoader().parse(xmlAsString,type,null); }
		/**
		 * The String overloads declare only XmlException, because the text is already in memory
		 * and no I/O can fail.
		 */
		public static x0.ietfParamsXmlNsNetconfBase11.TestOptionDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
			throws org.apache.xmlbeans.XmlException { return (x0.ietfParamsXmlNsNetconfBase11.TestOptionDocument)getTypeLoader().parse(xmlAsString,type,options); }
		/** @param file the file from which to load an xml document */
		public static x0.ietfParamsXmlNsNetconfBase11.TestOptionDocument parse(java.io.File file)
			throws org.apache.xmlbeans.XmlException, java.io.IOException { return (x0.ietfParamsXmlNsNetconfBase11.TestOptionDocument)getTypeLoader().parse(file,type,null); }
		/**
		 * The File, URL, InputStream and Reader overloads also declare IOException, because
		 * reading the source itself can fail, not only the parse.
		 */
		public static x0.ietfParamsXmlNsNetconfBase11.TestOptionDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
			throws org.apache.xmlbeans.XmlException, java.io.IOException { return (x0.ietfParamsXmlNsNetconfBase11.TestOptionDocument)getTypeLoader().parse(file,type,options); }
		public static x0.ietfParamsXmlNsNetconfBase11.TestOptionDocument parse(java.net.URL u)
			throws org.apache.xmlbeans.XmlException, java.io.IOException { return (x0.ietfParamsXmlNsNetconfBase11.TestOptionDocument)getTypeLoader().parse(u,type,null); }
		public static x0.ietfParamsXmlNsNetconfBase11.TestOptionDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
			throws org.apache.xmlbeans.XmlException, java.io.IOException { return (x0.ietfParamsXmlNsNetconfBase11.TestOptionDocument)getTypeLoader().parse(u,type,options); }
		public static x0.ietfParamsXmlNsNetconfBase11.TestOptionDocument parse(java.io.InputStream is)
			throws org.apache.xmlbeans.XmlException, java.io.IOException { return (x0.ietfParamsXmlNsNetconfBase11.TestOptionDocument)getTypeLoader().parse(is,type,null); }
		public static x0.ietfParamsXmlNsNetconfBase11.TestOptionDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
			throws org.apache.xmlbeans.XmlException, java.io.IOException { return (x0.ietfParamsXmlNsNetconfBase11.TestOptionDocument)getTypeLoader().parse(is,type,options); }
		public static x0.ietfParamsXmlNsNetconfBase11.TestOptionDocument parse(java.io.Reader r)
			throws org.apache.xmlbeans.XmlException, java.io.IOException { return (x0.ietfParamsXmlNsNetconfBase11.TestOptionDocument)getTypeLoader().parse(r,type,null); }
		public static x0.ietfParamsXmlNsNetconfBase11.TestOptionDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
			throws org.apache.xmlbeans.XmlException, java.io.IOException { return (x0.ietfParamsXmlNsNetconfBase11.TestOptionDocument)getTypeLoader().parse(r,type,options); }
		public static x0.ietfParamsXmlNsNetconfBase11.TestOptionDocument parse(javax.xml.stream.XMLStreamReader sr)
			throws org.apache.xmlbeans.XmlException { return (x0.ietfParamsXmlNsNetconfBase11.TestOptionDocument)getTypeLoader().parse(sr,type,null); }
		public static x0.ietfParamsXmlNsNetconfBase11.TestOptionDocument parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
			throws org.apache.xmlbeans.XmlException { return (x0.ietfParamsXmlNsNetconfBase11.TestOptionDocument)getTypeLoader().parse(sr,type,options); }
		/**
		 * Parses from an existing DOM node instead of from text or a stream, and like the String
		 * forms it declares only XmlException.
		 */
		public static x0.ietfParamsXmlNsNetconfBase11.TestOptionDocument parse(org.w3c.dom.Node node)
			throws org.apache.xmlbeans.XmlException { return (x0.ietfParamsXmlNsNetconfBase11.TestOptionDocument)getTypeLoader().parse(node,type,null); }
		public static x0.ietfParamsXmlNsNetconfBase11.TestOptionDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
			throws org.apache.xmlbeans.XmlException { return (x0.ietfParamsXmlNsNetconfBase11.TestOptionDocument)getTypeLoader().parse(node,type,options); }
		/**
		 * Private constructor: Factory only holds static methods and is never instantiated.
		 */
		private Factory() { } // No instance of this class allowed
	}
}
