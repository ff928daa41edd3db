package com.ralneTra.ns.netconf.actions.x10;

import org.apache.xmlbeans.SchemaType;

import x0.ietfParamsXmlNsNetconfBase1.RpcOperationDocument;

/**
 * A document containing one "action" element.
 */
public interface ActionDocument extends RpcOperationDocument {

	/**
	 * Resolved once when the interface is loaded; every factory method creates or parses against
	 * this schema type.
	 */
	SchemaType type = (SchemaType) ActionDocument.Factory.getTypeLoader().resolveHandle("action541bdoctype");

	/**
	 * Gets the "action" element
	 */
	ActionType getAction();

	/**
	 * Sets the "action" element
	 */
	void setAction(ActionType action);

	/**
	 * Appends and returns a new empty "action" element
	 */
	ActionType addNewAction();

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	public static final class Factory {
		/**
		 * All factory calls go through this one shared type system holder.
		 */
		private static synchronized org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder getTypeLoader() {
			return org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder.typeSystem;
		}

		/**
		 * Creates an empty document of this type, ready to fill by setAction or addNewAction.
		 */
		public static ActionDocument newInstance() {
			return (ActionDocument) getTypeLoader().newInstance(ActionDocument.type, null);
		}

		public static ActionDocument newInstance(org.apache.xmlbeans.XmlOptions options) {
			return (ActionDocument) getTypeLoader().newInstance(ActionDocument.type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static ActionDocument parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
			// Each parse overload checks the input against this document type and fails with
			// XmlException if it does not fit; the overloads differ only in the source of the XML
			// and in passing options or null.
			return (ActionDocument) getTypeLoader().parse(xmlAsString, ActionDocument.type, null);
		}

		/** @param xmlAsString the string value to parse */
		public static ActionDocument parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (ActionDocument) getTypeLoader().parse(xmlAsString, ActionDocument.type, options);
		}

		/** @param file the file from which to load an xml document */
		public static ActionDocument parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (ActionDocument) getTypeLoader().parse(file, ActionDocument.type, null);
		}

		/** @param file the file from which to load an xml document */
		public static ActionDocument parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (ActionDocument) getTypeLoader().parse(file, ActionDocument.type, options);
		}

		/** @param u the URL whose contents will be used as the source of the parse */
		public static ActionDocument parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (ActionDocument) getTypeLoader().parse(u, ActionDocument.type, null);
		}

		/** @param u the URL whose contents will be used as the source of the parse */
		public static ActionDocument parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (ActionDocument) getTypeLoader().parse(u, ActionDocument.type, options);
		}

		/** @param is the InputStream from which to load an xml document */
		public static ActionDocument parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (ActionDocument) getTypeLoader().parse(is, ActionDocument.type, null);
		}

		/** @param is the InputStream from which to load an xml document */
		public static ActionDocument parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (ActionDocument) getTypeLoader().parse(is, ActionDocument.type, options);
		}

		/** @param r the Reader from which to load an xml document */
		public static ActionDocument parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (ActionDocument) getTypeLoader().parse(r, ActionDocument.type, null);
		}

		/** @param r the Reader from which to load an xml document */
		public static ActionDocument parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (ActionDocument) getTypeLoader().parse(r, ActionDocument.type, options);
		}

		/** @param xsr an XMLStreamReader to use as the source of the parse */
		public static ActionDocument parse(javax.xml.stream.XMLStreamReader xsr) throws org.apache.xmlbeans.XmlException {
			return (ActionDocument) getTypeLoader().parse(xsr, ActionDocument.type, null);
		}

		/** @param xsr an XMLStreamReader to use as the source of the parse */
		public static ActionDocument parse(javax.xml.stream.XMLStreamReader xsr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (ActionDocument) getTypeLoader().parse(xsr, ActionDocument.type, options);
		}

		/** @param node a DOM Node to use as the source of the parse */
		public static ActionDocument parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
			return (ActionDocument) getTypeLoader().parse(node, ActionDocument.type, null);
		}

		/** @param node a DOM Node to use as the source of the parse */
		public static ActionDocument parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (ActionDocument) getTypeLoader().parse(node, ActionDocument.type, options);
		}

		/**
		 * Private so the class serves only as a holder of static methods.
		 */
		private Factory() {
		} // No instance of this class allowed
	}
}
