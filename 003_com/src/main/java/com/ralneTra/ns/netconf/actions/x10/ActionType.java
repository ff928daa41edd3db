package com.ralneTra.ns.netconf.actions.x10;

import org.apache.xmlbeans.SchemaType;

import x0.ietfParamsXmlNsNetconfBase1.DataInlineType;
import x0.ietfParamsXmlNsNetconfBase1.RpcOperationType;

/**
 * An XML action.
 * This is a complex type.
 */
public interface ActionType extends RpcOperationType {

	/**
	 * Resolved once when the interface is loaded; every factory method creates or parses against
	 * this schema type.
	 */
	SchemaType type = (SchemaType) ActionType.Factory.getTypeLoader().resolveHandle("actiontypedd71type");

	/**
	 * Gets the "data" element
	 */
	DataInlineType getData();

	/**
	 * Sets the "data" element
	 */
	void setData(DataInlineType data);

	/**
	 * Appends and returns a new empty "data" element
	 */
	DataInlineType addNewData();

	/**
	 * A factory class with static methods for creating instances
	 * of this type.
	 */

	public static final class Factory {
		/**
		 * Shares the same type system holder as ActionDocument, so both types resolve from one
		 * schema set.
		 */
		private static synchronized org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder getTypeLoader() {
			return org.apache.xmlbeans.metadata.system.s55DCDC2A3ED9BD54A4A567923D64F1FB.TypeSystemHolder.typeSystem;
		}

		/**
		 * Creates an empty action value, ready to fill by setData or addNewData.
		 */
		public static ActionType newInstance() {
			return (ActionType) getTypeLoader().newInstance(ActionType.type, null);
		}

		public static ActionType newInstance(org.apache.xmlbeans.XmlOptions options) {
			return (ActionType) getTypeLoader().newInstance(ActionType.type, options);
		}

		/** @param xmlAsString the string value to parse */
		public static ActionType parse(java.lang.String xmlAsString) throws org.apache.xmlbeans.XmlException {
			// Each parse overload checks the input against this complex type and fails with
			// XmlException if it does not fit; the overloads differ only in the XML source and
			// whether options are passed.
			return (ActionType) getTypeLoader().parse(xmlAsString, ActionType.type, null);
		}

		/** @param xmlAsString the string value to parse */
		public static ActionType parse(java.lang.String xmlAsString, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (ActionType) getTypeLoader().parse(xmlAsString, ActionType.type, options);
		}

		/** @param file the file from which to load an xml document */
		public static ActionType parse(java.io.File file) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (ActionType) getTypeLoader().parse(file, ActionType.type, null);
		}

		/** @param file the file from which to load an xml document */
		public static ActionType parse(java.io.File file, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (ActionType) getTypeLoader().parse(file, ActionType.type, options);
		}

		/** @param u the URL whose contents will be used as the source of the parse */
		public static ActionType parse(java.net.URL u) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (ActionType) getTypeLoader().parse(u, ActionType.type, null);
		}

		/** @param u the URL whose contents will be used as the source of the parse */
		public static ActionType parse(java.net.URL u, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (ActionType) getTypeLoader().parse(u, ActionType.type, options);
		}

		/** @param is the InputStream from which to load an xml document */
		public static ActionType parse(java.io.InputStream is) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (ActionType) getTypeLoader().parse(is, ActionType.type, null);
		}

		/** @param is the InputStream from which to load an xml document */
		public static ActionType parse(java.io.InputStream is, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (ActionType) getTypeLoader().parse(is, ActionType.type, options);
		}

		/** @param r the Reader from which to load an xml document */
		public static ActionType parse(java.io.Reader r) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (ActionType) getTypeLoader().parse(r, ActionType.type, null);
		}

		/** @param r the Reader from which to load an xml document */
		public static ActionType parse(java.io.Reader r, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException, java.io.IOException {
			return (ActionType) getTypeLoader().parse(r, ActionType.type, options);
		}

		/** @param xsr an XMLStreamReader to use as the source of the parse */
		public static ActionType parse(javax.xml.stream.XMLStreamReader xsr) throws org.apache.xmlbeans.XmlException {
			return (ActionType) getTypeLoader().parse(xsr, ActionType.type, null);
		}

		/** @param xsr an XMLStreamReader to use as the source of the parse */
		public static ActionType parse(javax.xml.stream.XMLStreamReader xsr, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (ActionType) getTypeLoader().parse(xsr, ActionType.type, options);
		}

		/** @param node a DOM Node to use as the source of the parse */
		public static ActionType parse(org.w3c.dom.Node node) throws org.apache.xmlbeans.XmlException {
			return (ActionType) getTypeLoader().parse(node, ActionType.type, null);
		}

		/** @param node a DOM Node to use as the source of the parse */
		public static ActionType parse(org.w3c.dom.Node node, org.apache.xmlbeans.XmlOptions options) throws org.apache.xmlbeans.XmlException {
			return (ActionType) getTypeLoader().parse(node, ActionType.type, options);
		}

		/**
		 * Private so the class serves only as a holder of static methods.
		 */
		private Factory() {
		} // No instance of this class allowed
	}
}
