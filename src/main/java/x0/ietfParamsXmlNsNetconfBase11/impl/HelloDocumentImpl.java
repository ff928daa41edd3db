/*
 * Models a hello message, a document holding one hello element, which in turn holds a capabilities
 * element listing capability URIs and an optional numeric session id, all in the NETCONF base
 * namespace. The outer class reaches the hello element, the nested HelloImpl reaches capabilities
 * and session-id, and the innermost CapabilitiesImpl manages the repeated capability children by
 * index. Each level reads and writes the same underlying XMLBeans store, and each method that
 * locks holds the object's monitor and checks that the object is still attached first. Capability
 * values can be handled as plain strings or as anyURI XML objects, and both views edit the same
 * elements.
 */
package x0.ietfParamsXmlNsNetconfBase11.impl;

import java.util.List;

import x0.ietfParamsXmlNsNetconfBase11.HelloDocument;
import x0.ietfParamsXmlNsNetconfBase11.SessionId;

/**
 * A document containing one hello(@urn:ietf:params:xml:ns:netconf:base:1.0) element.
 *
 * This is a complex type.
 */
public class HelloDocumentImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements HelloDocument {

	private static final long serialVersionUID = 1L;

	private static final javax.xml.namespace.QName[] PROPERTY_QNAME = { new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "hello"), };

	public HelloDocumentImpl(final org.apache.xmlbeans.SchemaType sType) {
		super(sType);
	}


	@Override
	public Hello getHello() {
		synchronized (monitor()) {
			check_orphaned();
			Hello target = null;
			// Returns the first hello child, or null before one has been added.
			target = (Hello) get_store().find_element_user(PROPERTY_QNAME[0], 0);
			return target == null ? null : target;
		}
	}

	@Override
	public void setHello(final Hello hello) {
		// Copies the argument into the hello element at index 0, creating that element first when
		// it is missing.
		generatedSetterHelperImpl(hello, PROPERTY_QNAME[0], 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
	}

	@Override
	public Hello addNewHello() {
		synchronized (monitor()) {
			check_orphaned();
			Hello target = null;
			// Appends an empty hello element and returns it for the caller to fill with
			// capabilities and a session id.
			target = (Hello) get_store().add_element_user(PROPERTY_QNAME[0]);
			return target;
		}
	}

	/**
	 * This is a complex type.
	 */
	public static class HelloImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl implements HelloDocument.Hello {

		private static final long serialVersionUID = 1L;

		/**
		 * Index 0 is capabilities and index 1 is session-id, and each accessor in this class
		 * selects its child by this position.
		 */
		private static final javax.xml.namespace.QName[] PROPERTY_QNAME = { new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "capabilities"),
				new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "session-id"), };

		public HelloImpl(final org.apache.xmlbeans.SchemaType sType) {
			super(sType);
		}


		@Override
		public Capabilities getCapabilities() {
			synchronized (monitor()) {
				check_orphaned();
				Capabilities target = null;
				// Null when the hello element has no capabilities child yet.
				target = (Capabilities) get_store().find_element_user(PROPERTY_QNAME[0], 0);
				return target == null ? null : target;
			}
		}

		@Override
		public void setCapabilities(final Capabilities capabilities) {
			// Replaces the capabilities element at index 0, or creates it, with a copy of the
			// argument.
			generatedSetterHelperImpl(capabilities, PROPERTY_QNAME[0], 0, org.apache.xmlbeans.impl.values.XmlObjectBase.KIND_SETTERHELPER_SINGLETON);
		}


		@Override
		public Capabilities addNewCapabilities() {
			synchronized (monitor()) {
				check_orphaned();
				Capabilities target = null;
				target = (Capabilities) get_store().add_element_user(PROPERTY_QNAME[0]);
				return target;
			}
		}

		@Override
		public long getSessionId() {
			synchronized (monitor()) {
				check_orphaned();
				org.apache.xmlbeans.SimpleValue target = null;
				target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(PROPERTY_QNAME[1], 0);
				// An absent session-id reads as 0, which cannot be told apart from an explicit
				// zero value; isSetSessionId makes that distinction.
				return target == null ? 0 : target.getLongValue();
			}
		}

		@Override
		public SessionId xgetSessionId() {
			synchronized (monitor()) {
				check_orphaned();
				// Unlike getSessionId, this returns null when the element is absent, so callers
				// can tell a missing value from zero.
				return (SessionId) get_store().find_element_user(PROPERTY_QNAME[1], 0);
			}
		}

		@Override
		public boolean isSetSessionId() {
			synchronized (monitor()) {
				check_orphaned();
				// True when at least one session-id child exists.
				return get_store().count_elements(PROPERTY_QNAME[1]) != 0;
			}
		}

		@Override
		public void setSessionId(final long sessionId) {
			synchronized (monitor()) {
				check_orphaned();
				org.apache.xmlbeans.SimpleValue target = null;
				target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(PROPERTY_QNAME[1], 0);
				// The session-id element is created only when missing, so repeated calls overwrite
				// one element rather than appending more.
				if (target == null) {
					target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(PROPERTY_QNAME[1]);
				}
				target.setLongValue(sessionId);
			}
		}

		@Override
		public void xsetSessionId(final SessionId sessionId) {
			synchronized (monitor()) {
				check_orphaned();
				SessionId target = null;
				target = (SessionId) get_store().find_element_user(PROPERTY_QNAME[1], 0);
				if (target == null) {
					// The same find-or-create step as setSessionId, so the typed value lands in
					// the single existing element.
					target = (SessionId) get_store().add_element_user(PROPERTY_QNAME[1]);
				}
				target.set(sessionId);
			}
		}

		@Override
		public void unsetSessionId() {
			synchronized (monitor()) {
				check_orphaned();
				// Removes the first session-id child, after which getSessionId returns 0 if no
				// other session-id remains.
				get_store().remove_element(PROPERTY_QNAME[1], 0);
			}
		}

		/**
		 * This is a complex type.
		 */
		public static class CapabilitiesImpl extends org.apache.xmlbeans.impl.values.XmlComplexContentImpl
				implements HelloDocument.Hello.Capabilities {

			private static final long serialVersionUID = 1L;

			/**
			 * This one name is shared by all the repeated capability children, and indexes in the
			 * methods below count only elements with this name.
			 */
			private static final javax.xml.namespace.QName[] PROPERTY_QNAME = {
					new javax.xml.namespace.QName("urn:ietf:params:xml:ns:netconf:base:1.0", "capability"), };

			public CapabilitiesImpl(final org.apache.xmlbeans.SchemaType sType) {
				super(sType);
			}

			@Override
			public List<String> getCapabilityList() {
				synchronized (monitor()) {
					check_orphaned();
					// The list is a live view whose operations call the array methods below, so
					// changes made through it edit the XML children directly rather than a copy;
					// inserting into the list at index 2 calls insertCapability(2, value).
					return new org.apache.xmlbeans.impl.values.JavaListObject<String>(
							this::getCapabilityArray,
							this::setCapabilityArray,
							this::insertCapability,
							this::removeCapability,
							this::sizeOfCapabilityArray);
				}
			}

			@Override
			public String[] getCapabilityArray() {
				// Collects every capability child's string value into a new array in document
				// order.
				return getObjectArray(PROPERTY_QNAME[0], org.apache.xmlbeans.SimpleValue::getStringValue, String[]::new);
			}

			@Override
			public String getCapabilityArray(final int i) {
				synchronized (monitor()) {
					check_orphaned();
					org.apache.xmlbeans.SimpleValue target = null;
					target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(PROPERTY_QNAME[0], i);
					// With three capability children the valid indexes are 0 to 2, so asking for 3
					// finds nothing and throws IndexOutOfBoundsException.
					if (target == null) {
						throw new IndexOutOfBoundsException();
					}
					return target.getStringValue();
				}
			}

			@Override
			public List<org.apache.xmlbeans.XmlAnyURI> xgetCapabilityList() {
				synchronized (monitor()) {
					check_orphaned();
					// Works like getCapabilityList but over anyURI objects; new entries come from
					// insertNewCapability, and removal goes through the same removeCapability.
					return new org.apache.xmlbeans.impl.values.JavaListXmlObject<org.apache.xmlbeans.XmlAnyURI>(
							this::xgetCapabilityArray,
							this::xsetCapabilityArray,
							this::insertNewCapability,
							this::removeCapability,
							this::sizeOfCapabilityArray);
				}
			}

			@Override
			public org.apache.xmlbeans.XmlAnyURI[] xgetCapabilityArray() {
				// Returns the capability elements themselves as anyURI objects, so changes to them
				// change the document.
				return xgetArray(PROPERTY_QNAME[0], org.apache.xmlbeans.XmlAnyURI[]::new);
			}

			@Override
			public org.apache.xmlbeans.XmlAnyURI xgetCapabilityArray(final int i) {
				synchronized (monitor()) {
					check_orphaned();
					org.apache.xmlbeans.XmlAnyURI target = null;
					target = (org.apache.xmlbeans.XmlAnyURI) get_store().find_element_user(PROPERTY_QNAME[0], i);
					if (target == null) {
						throw new IndexOutOfBoundsException();
					}
					return target;
				}
			}

			@Override
			public int sizeOfCapabilityArray() {
				synchronized (monitor()) {
					check_orphaned();
					// The count includes only children named capability, so it is also the
					// exclusive upper bound for every index argument.
					return get_store().count_elements(PROPERTY_QNAME[0]);
				}
			}

			@Override
			public void setCapabilityArray(final String[] capabilityArray) {
				synchronized (monitor()) {
					check_orphaned();
					// The helper makes the capability children match the array, so afterwards
					// their count equals the array's length.
					arraySetterHelper(capabilityArray, PROPERTY_QNAME[0]);
				}
			}

			@Override
			public void setCapabilityArray(final int i, final String capability) {
				synchronized (monitor()) {
					check_orphaned();
					org.apache.xmlbeans.SimpleValue target = null;
					target = (org.apache.xmlbeans.SimpleValue) get_store().find_element_user(PROPERTY_QNAME[0], i);
					// Setting by index only overwrites an existing element and never grows the
					// list; addCapability or insertCapability adds one.
					if (target == null) {
						throw new IndexOutOfBoundsException();
					}
					target.setStringValue(capability);
				}
			}

			@Override
			public void xsetCapabilityArray(final org.apache.xmlbeans.XmlAnyURI[] capabilityArray) {
				synchronized (monitor()) {
					check_orphaned();
					arraySetterHelper(capabilityArray, PROPERTY_QNAME[0]);
				}
			}

			@Override
			public void xsetCapabilityArray(final int i, final org.apache.xmlbeans.XmlAnyURI capability) {
				synchronized (monitor()) {
					check_orphaned();
					org.apache.xmlbeans.XmlAnyURI target = null;
					target = (org.apache.xmlbeans.XmlAnyURI) get_store().find_element_user(PROPERTY_QNAME[0], i);
					if (target == null) {
						throw new IndexOutOfBoundsException();
					}
					target.set(capability);
				}
			}

			@Override
			public void insertCapability(final int i, final String capability) {
				synchronized (monitor()) {
					check_orphaned();
					// The new element goes before the current element at i, shifting it and later
					// ones up by one, so inserting x at 1 into a,b,c gives a,x,b,c.
					final org.apache.xmlbeans.SimpleValue target = (org.apache.xmlbeans.SimpleValue) get_store().insert_element_user(PROPERTY_QNAME[0], i);
					target.setStringValue(capability);
				}
			}

			@Override
			public void addCapability(final String capability) {
				synchronized (monitor()) {
					check_orphaned();
					// Appends after the last capability child, so the new value gets index
					// sizeOfCapabilityArray() minus one.
					final org.apache.xmlbeans.SimpleValue target = (org.apache.xmlbeans.SimpleValue) get_store().add_element_user(PROPERTY_QNAME[0]);
					target.setStringValue(capability);
				}
			}

			@Override
			public org.apache.xmlbeans.XmlAnyURI insertNewCapability(final int i) {
				synchronized (monitor()) {
					check_orphaned();
					org.apache.xmlbeans.XmlAnyURI target = null;
					// Returns an empty anyURI element at position i for the caller to fill.
					target = (org.apache.xmlbeans.XmlAnyURI) get_store().insert_element_user(PROPERTY_QNAME[0], i);
					return target;
				}
			}

			@Override
			public org.apache.xmlbeans.XmlAnyURI addNewCapability() {
				synchronized (monitor()) {
					check_orphaned();
					org.apache.xmlbeans.XmlAnyURI target = null;
					target = (org.apache.xmlbeans.XmlAnyURI) get_store().add_element_user(PROPERTY_QNAME[0]);
					return target;
				}
			}

			@Override
			public void removeCapability(final int i) {
				synchronized (monitor()) {
					check_orphaned();
					// Later capability children shift down by one, so removing index 1 from a,b,c
					// leaves a,c.
					get_store().remove_element(PROPERTY_QNAME[0], i);
				}
			}

		}

	}
}
