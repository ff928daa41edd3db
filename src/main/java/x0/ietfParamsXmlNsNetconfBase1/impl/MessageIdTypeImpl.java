/*
 * Holds a NETCONF message-id as an XMLBeans atomic string value, with all string handling
 * inherited from JavaStringHolderEx.
 */
package x0.ietfParamsXmlNsNetconfBase1.impl;

import org.apache.xmlbeans.SchemaType;
import org.apache.xmlbeans.impl.values.JavaStringHolderEx;

/**
 * An XML message-id(@urn:ietf:params:xml:ns:netconf:base:1.0).
 *
 * This is an atomic string type.
 */
public class MessageIdTypeImpl extends JavaStringHolderEx implements x0.ietfParamsXmlNsNetconfBase1.MessageIdType {
	private static final long serialVersionUID = 1L;

	public MessageIdTypeImpl(SchemaType sType) {
		super(sType, false);
	}

	/**
	 * This protected form lets subclasses choose the flag that the public constructor fixes at
	 * false.
	 */
	protected MessageIdTypeImpl(SchemaType sType, boolean b) {
		super(sType, b);
	}
}
