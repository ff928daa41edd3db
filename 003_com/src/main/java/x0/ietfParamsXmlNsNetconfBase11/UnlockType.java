/*
 * Declares the typed XMLBeans view of the unlockType complex type, whose content is a single
 * target element of type RpcOperationTargetType. It extends RpcOperationType, so an unlock
 * operation can be handled as a general operation. The target is read with getTarget, replaced
 * with setTarget, or created empty with addNewTarget and then filled in. The nested Factory
 * creates or parses standalone instances of this type. Each of its methods passes UnlockType.type
 * to the shared type system and casts the result to this interface.
 */
package x0.ietfParamsXmlNsNetconfBase11;

import org.apache.xmlbeans.metadata.system.sB51415E155FFDA6F25BCC6C14A2FA652.TypeSystemHolder;

/**
 * An XML unlockType(@urn:ietf:params:xml:ns:netconf:base:1.1).
 *
 * This is a complex type.
 */
public interface UnlockType extends RpcOperationType
{
	/**
	 * Although it has no modifiers, an interface field is implicitly public static final, so this
	 * is a constant like the explicitly marked ones in the sibling types. It is resolved once,
	 * from a fixed handle, during interface initialization.
	 */
	org.apache.xmlbeans.SchemaType type = (org.apache.xmlbeans.SchemaType) Factory.getTypeLoader()
			.resolveHandle("unlocktypeb54btype");
	/**
	 * Gets the "target" element
	 */
	x0.ietfParamsXmlNsNetconfBase11.RpcOperationTargetType getTarget();
	/**
	 * Sets the "target" element
	 */
	void setTarget(x0.ietfParamsXmlNsNetconfBase11.RpcOperationTargetType target);
	/**
	 * Appends and returns a new empty "target" element
	 */
	x0.ietfParamsXmlNsNetconfBase11.RpcOperationTargetType addNewTarget();
	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */
	final class Factory
	{
		/**
		 * As a member of an interface, Factory is implicitly static, so these methods need no
		 * outer instance. This method is synchronized, so all callers share the one
		 * TypeSystemHolder.typeSystem object.
		 */
		private static synchronized TypeSystemHolder getTypeLoader()
		{
			return TypeSystemHolder.typeSystem;
		}

		/**
		 * Creates an empty UnlockType with no target yet; callers usually follow it with
		 * addNewTarget or setTarget before using it.
		 */
		public static x0.ietfParamsXmlNsNetconfBase11.UnlockType newInstance()
		{
			return (x0.ietfParamsXmlNsNetconfBase11.UnlockType) getTypeLoader().newInstance(x0.ietfParamsXmlNsNetconfBase11.UnlockType.type, null);
		}

		/**
		 * Same as the no-argument form, but applies the caller's options; null gives the same call
		 * as newInstance().
		 */
		public static x0.ietfParamsXmlNsNetconfBase11.UnlockType newInstance(org.apache.xmlbeans.XmlOptions options)
		{
			return (x0.ietfParamsXmlNsNetconfBase11.UnlockType) getTypeLoader().newInstance(x0.ietfParamsXmlNsNetconfBase11.UnlockType.type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static x0.ietfParamsXmlNsNetconfBase11.UnlockType parse(java.lang.String xmlAsString)
				throws org.apache.xmlbeans.XmlException
		{
			// Parses text whose root content must match this complex type. Only XmlException is
			// declared, because the string is already in memory.
			return (x0.ietfParamsXmlNsNetconfBase11.UnlockType) getTypeLoader().parse(xmlAsString, x0.ietfParamsXmlNsNetconfBase11.UnlockType.type, null);
		}

		public static x0.ietfParamsXmlNsNetconfBase11.UnlockType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException
		{
			return (x0.ietfParamsXmlNsNetconfBase11.UnlockType) getTypeLoader().parse(xmlAsString, x0.ietfParamsXmlNsNetconfBase11.UnlockType.type, options);
		}

		/** @param file the file from which to load an xml document */
		public static x0.ietfParamsXmlNsNetconfBase11.UnlockType parse(java.io.File file)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			// File input can also fail while reading, hence the added IOException.
			return (x0.ietfParamsXmlNsNetconfBase11.UnlockType) getTypeLoader().parse(file, x0.ietfParamsXmlNsNetconfBase11.UnlockType.type, null);
		}

		public static x0.ietfParamsXmlNsNetconfBase11.UnlockType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (x0.ietfParamsXmlNsNetconfBase11.UnlockType) getTypeLoader().parse(file, x0.ietfParamsXmlNsNetconfBase11.UnlockType.type, options);
		}

		public static x0.ietfParamsXmlNsNetconfBase11.UnlockType parse(java.net.URL u)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			// Fetches the content from the URL before parsing, so both network or I/O failure and
			// XML errors can occur.
			return (x0.ietfParamsXmlNsNetconfBase11.UnlockType) getTypeLoader().parse(u, x0.ietfParamsXmlNsNetconfBase11.UnlockType.type, null);
		}

		public static x0.ietfParamsXmlNsNetconfBase11.UnlockType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (x0.ietfParamsXmlNsNetconfBase11.UnlockType) getTypeLoader().parse(u, x0.ietfParamsXmlNsNetconfBase11.UnlockType.type, options);
		}

		public static x0.ietfParamsXmlNsNetconfBase11.UnlockType parse(java.io.InputStream is)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			// The stream is only handed to the loader; closing it is left to the caller.
			return (x0.ietfParamsXmlNsNetconfBase11.UnlockType) getTypeLoader().parse(is, x0.ietfParamsXmlNsNetconfBase11.UnlockType.type, null);
		}

		public static x0.ietfParamsXmlNsNetconfBase11.UnlockType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (x0.ietfParamsXmlNsNetconfBase11.UnlockType) getTypeLoader().parse(is, x0.ietfParamsXmlNsNetconfBase11.UnlockType.type, options);
		}

		public static x0.ietfParamsXmlNsNetconfBase11.UnlockType parse(java.io.Reader r)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			// Takes already-decoded characters through a Reader.
			return (x0.ietfParamsXmlNsNetconfBase11.UnlockType) getTypeLoader().parse(r, x0.ietfParamsXmlNsNetconfBase11.UnlockType.type, null);
		}

		public static x0.ietfParamsXmlNsNetconfBase11.UnlockType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException, java.io.IOException
		{
			return (x0.ietfParamsXmlNsNetconfBase11.UnlockType) getTypeLoader().parse(r, x0.ietfParamsXmlNsNetconfBase11.UnlockType.type, options);
		}

		public static x0.ietfParamsXmlNsNetconfBase11.UnlockType parse(javax.xml.stream.XMLStreamReader sr)
				throws org.apache.xmlbeans.XmlException
		{
			// Works on an XMLStreamReader positioned by the caller and declares only XmlException.
			return (x0.ietfParamsXmlNsNetconfBase11.UnlockType) getTypeLoader().parse(sr, x0.ietfParamsXmlNsNetconfBase11.UnlockType.type, null);
		}

		public static x0.ietfParamsXmlNsNetconfBase11.UnlockType parse(javax.xml.stream.XMLStreamReader sr, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException
		{
			return (x0.ietfParamsXmlNsNetconfBase11.UnlockType) getTypeLoader().parse(sr, x0.ietfParamsXmlNsNetconfBase11.UnlockType.type, options);
		}

		public static x0.ietfParamsXmlNsNetconfBase11.UnlockType parse(org.w3c.dom.Node node)
				throws org.apache.xmlbeans.XmlException
		{
			// Wraps a DOM node as this type, using the same expected schema type as the other
			// overloads.
			return (x0.ietfParamsXmlNsNetconfBase11.UnlockType) getTypeLoader().parse(node, x0.ietfParamsXmlNsNetconfBase11.UnlockType.type, null);
		}

		public static x0.ietfParamsXmlNsNetconfBase11.UnlockType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options)
				throws org.apache.xmlbeans.XmlException
		{
			return (x0.ietfParamsXmlNsNetconfBase11.UnlockType) getTypeLoader().parse(node, x0.ietfParamsXmlNsNetconfBase11.UnlockType.type, options);
		}

		/**
		 * Private constructor: Factory is never instantiated.
		 */
		private Factory() { } // No instance of this class allowed
	}
}
